/*
 * Starts the whole application with data.assets.enable=false and checks what that switch does to
 * the context: no asset processor beans and no AssetsOperateProcessorFactory are created, while
 * the AesSecretKeyContext bean still is, so turning assets off does not take the key context with
 * it.
 */
package com.drarenor.commons.factory;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.commons.context.AesSecretKeyContext;
import com.drarenor.commons.processor.assets.DataAssetsBaseProcessor;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(properties = "data.assets.enable=false")
class AssetsDisabledStartTest {

    @Test
    void applicationStartsWithoutTheAssetProcessors(@Autowired ApplicationContext context) {
        assertTrue(context.getBeansOfType(DataAssetsBaseProcessor.class).isEmpty());
        assertTrue(context.getBeansOfType(AssetsOperateProcessorFactory.class).isEmpty());
        assertNotNull(context.getBean(AesSecretKeyContext.class));
    }
}
