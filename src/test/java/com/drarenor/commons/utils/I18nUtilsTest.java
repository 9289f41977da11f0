/*
 * Checks I18nUtils lookups in the application's message source. A known key is filled with its
 * argument and an unknown key comes back unchanged. BusinessException builds its message the same
 * way from a Status and an argument.
 */
package com.drarenor.commons.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.entity.enums.status.Status;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class I18nUtilsTest {

    @Test
    void knownKeyIsFilledUnknownKeyComesBack() {
        assertEquals("invalid code: 42", I18nUtils.getMessage("INVALID_CODE", 42));
        assertEquals("NO_SUCH_KEY", I18nUtils.getMessage("NO_SUCH_KEY"));
        assertEquals("connecting to the data source failed: refused",
                new BusinessException(Status.DATA_SOURCE_CONNECTION_ERROR, "refused").getMessage());
    }
}
