// Stand-in for Kotlin's CoroutineContext as the copied MathUtils reads it (elements by key).
package coroutinecontext;

public interface CoroutineContext {
    interface Key<E> {
    }

    <E> E get(Key<E> key);
}
