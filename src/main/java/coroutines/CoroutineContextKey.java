package coroutines;

/** Marks an object that serves as the key of a coroutine context element. */
public interface CoroutineContextKey extends coroutinecontext.CoroutineContextKey {
}
