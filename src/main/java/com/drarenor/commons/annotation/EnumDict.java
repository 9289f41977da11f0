package com.drarenor.commons.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 枚举字典
 */
@Target({ ElementType.TYPE, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnumDict {
	/**
	 * 枚举值
	 */
	int value() default 0;

	/**
	 * 该枚举类的中文含义
	 */
	String name() default "enum";
}
