// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler as the copied MathUtils uses it (its
// minified Key.j and h).
package coroutines;

import coroutinecontext.CoroutineContext;

public interface CoroutineExceptionHandler {
    int h = 0;

    void handleException(CoroutineContext context, Throwable exception);

    final class Key {
        public static final CoroutineContext.Key<CoroutineExceptionHandler> j = new CoroutineContext.Key<CoroutineExceptionHandler>() {
        };

        private Key() {
        }
    }
}
