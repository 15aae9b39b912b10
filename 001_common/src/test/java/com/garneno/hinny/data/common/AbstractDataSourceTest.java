/*
 * Checks that an anonymous AbstractDataSource is open inside try-with-resources, closed
 * afterwards, and stays closed.
 */
package com.garneno.hinny.data.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AbstractDataSourceTest {

    @Test
    public void openUntilClosed() throws Exception {
        AbstractDataSource source = new AbstractDataSource() { };
        try (source) {
            assertFalse(source.isClosed());
        }
        assertTrue(source.isClosed());
        // A second close must not throw or reopen the source.
        source.close();
        assertTrue(source.isClosed());
    }
}
