package com.melvatia.android.withframework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meldeno.android.framework.exception.FrameworkException;

import org.junit.Test;

/** A failed call whose body is not the server's error JSON. */
public class ErrorMapperTest {

    @Test public void unreadableBodyGivesAPlainFrameworkException() {
        Throwable error = ErrorToObservableMapperTest.errorFor("<html>Bad gateway</html>");
        assertEquals(FrameworkException.class, error.getClass());
        assertNull(error.getMessage());
    }
}
