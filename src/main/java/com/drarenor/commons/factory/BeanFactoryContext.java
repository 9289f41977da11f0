/*
 * Another static by-type bean lookup that forwards to BeanContext and so needs the Spring context
 * to be set.
 */
package com.drarenor.commons.factory;

import com.drarenor.commons.configuration.BeanContext;

/**
 * 按类型取 Bean, through {@link BeanContext}
 */
public class BeanFactoryContext {

    public static <T> T findBeanByClass(Class<T> clazz) {
        return BeanContext.getBean(clazz);
    }
}
