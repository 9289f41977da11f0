package com.drarenor.commons.common.annotation;

import com.drarenor.commons.enums.OprationDataAssetsEnum;
import com.drarenor.entity.enums.DataCatalogClassificationType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 完整留档注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DmpFullDataHandle {
	/**
	 * 操作资产类型(必填)
	 */
	OprationDataAssetsEnum oprationDataAssetsEnum();

	/**
	 * 数据目录分类(必填)
	 */
	DataCatalogClassificationType dataCatalogClassificationType();

	/**
	 * 自定义内容(非必填)
	 */
	String content() default "";
}
