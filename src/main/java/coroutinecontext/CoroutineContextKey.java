package coroutinecontext;

/* The key an element of a CoroutineContext is stored under. */
public interface CoroutineContextKey {
}
