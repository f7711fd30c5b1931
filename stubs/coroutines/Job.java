// Stand-in for kotlinx.coroutines' Job as the copied MathUtils uses it (its minified Key.j and i).
package coroutines;

import java.util.concurrent.CancellationException;

import coroutinecontext.CoroutineContext;

public interface Job {
    int i = 0;

    void cancel(CancellationException cause);

    final class Key {
        public static final CoroutineContext.Key<Job> j = new CoroutineContext.Key<Job>() {
        };

        private Key() {
        }
    }
}
