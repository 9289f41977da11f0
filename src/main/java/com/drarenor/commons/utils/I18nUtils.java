/*
 * Resolves i18n message codes into text for the current thread's locale through Spring
 * MessageSource beans. The overloads chain from a source type, to the bean named by that type, to
 * the lookup itself, which uses the code as its own fallback text. An empty string comes back when
 * no application context is available, when the source is null or when the code is blank.
 */
package com.drarenor.commons.utils;

import com.drarenor.commons.configuration.BeanContext;
import com.drarenor.entity.enums.i18n.MessageSourceType;

import org.springframework.context.ApplicationContext;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

public class I18nUtils {

	/**
	 * 根据当前的系统语言，以及预设的数字讯息，取得i18n对应的讯息 ~
	 */
	public static String getMessage(String code, Object... args) {
		return getMessage(MessageSourceType.DEFAULT, code, args);
	}
	
	/**
	 * 根据当前的系统语言，以及指定的i18n类型，以及预设的数字讯息，取得i18n对应的讯息 ~
	 */
	public static String getMessage(MessageSourceType type, String code, Object... args) {
		// 当前环境的context有无 : 有才处理 , 无就直接给空字串
		ApplicationContext applicationContext = BeanContext.getApplicationContext();
		if(applicationContext==null)
			return "";
		
		// Looks the bean up by the type's name and requires it to be a MessageSource; Spring
		// throws if no such bean exists.
		MessageSource messageSource = applicationContext.getBean(type.getName(), MessageSource.class);
		return getMessage(messageSource, code, args);
	}
	
	/**
	 * 执行取得数字讯息的动作 ~~~
	 */
	public static String getMessage(MessageSource messageSource, String code, Object... args) {
		if(messageSource==null)
			return "";
			
		// Passing the code as the default means an unknown code returns itself, e.g.
		// "order.missing" yields "order.missing" rather than an error.
		return getMessageWithDefault(messageSource, code, code, args);
	}
	
	/**
	 * 实际执行取得数字讯息的动作 ~~~
	 */
	public static String getMessageWithDefault(MessageSource messageSource, String code, String defaultMessage, Object... args) {
		if(StringUtils.isBlank(code))
			return "";
		
		// The locale comes from LocaleContextHolder, which is bound to the current thread; args
		// fill the {0}, {1} placeholders of the resolved message.
		return messageSource.getMessage(code, args, defaultMessage, LocaleContextHolder.getLocale());
	}
	
}
