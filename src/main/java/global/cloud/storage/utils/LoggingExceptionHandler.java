/*
 * Handles coroutine failures that nothing else catches by printing them to standard output.
 */
package global.cloud.storage.utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        // The coroutine machinery finds an exception handler by CoroutineExceptionHandler.Key,
        // which is why that key is taken and passed up.
        super((CoroutineContext.Key<?>) key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Concatenating the Throwable uses its toString, so the output shows the class and message
        // but no stack trace.
        String str = "CoroutineExceptionHandler got " + th;
        System.out.println(str);
    }
}
