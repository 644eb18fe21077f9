package coroutinecontext;

/* An element of a CoroutineContext (a context of its own) stored under its key. */
public interface CoroutineContextElement extends CoroutineContext {

    CoroutineContextKey getKey();
}
