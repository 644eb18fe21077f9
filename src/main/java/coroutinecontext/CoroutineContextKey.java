package coroutinecontext;

/* Added: missing class, the key an element of a CoroutineContext is stored under. */
public interface CoroutineContextKey {
}
