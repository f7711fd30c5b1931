// Stand-in for kotlinx.coroutines' handleCoroutineExceptionImpl: the exception goes to the current
// thread's uncaught-exception handler.
package coroutines;

import coroutinecontext.CoroutineContext;

public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
