/*
 * Boots the full Spring Boot context from the application configuration. It then checks, through
 * the static BeanContext holder, that a bean named defaultMessageSource exists.
 */
package com.drarenor;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarenor.commons.configuration.BeanContext;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class CommonsApplicationTest {

    @Test
    void contextStartsFromApplicationYml() {
        assertNotNull(BeanContext.getApplicationContext().getBean("defaultMessageSource"));
    }
}
