/*
 * Field annotation kept at runtime so reflection can read it. It carries an audit name; both
 * arrays default to empty, so only name is required.
 */
package com.drarenor.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段的审计中文名，keys/values 为取值与其中文含义的对照，运行时可见
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataAuditChineseName {

    String name();

    String[] keys() default {};

    String[] values() default {};
}
