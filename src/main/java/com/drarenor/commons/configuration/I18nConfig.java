/*
 * Registers a message source bean named defaultMessageSource that reads the i18n/messages property
 * bundles from the classpath.
 */
package com.drarenor.commons.configuration;

import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * 国际化资源: the bean name is the one that MessageSourceType.DEFAULT names
 */
@Configuration
public class I18nConfig {

    @Bean("defaultMessageSource")
    public MessageSource defaultMessageSource() {
        ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
        messageSource.setBasename("i18n/messages");
        // Without this setting the bundles are read in the library's default encoding, which can
        // garble non-Latin text such as Chinese messages.
        messageSource.setDefaultEncoding("UTF-8");
        return messageSource;
    }
}
