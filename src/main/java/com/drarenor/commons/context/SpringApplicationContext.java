/*
 * Static by-type bean lookup that forwards to BeanContext, so Spring must have started first.
 */
package com.drarenor.commons.context;

import com.drarenor.commons.configuration.BeanContext;

/**
 * 取 Bean, through {@link BeanContext}
 */
public class SpringApplicationContext {

    public static <T> T getBean(Class<T> clazz) {
        return BeanContext.getBean(clazz);
    }
}
