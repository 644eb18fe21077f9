package coroutinecontext;

/* Added: missing class, a continuation of the app's coroutine code: its context and resumption with a result. */
public interface Continuation {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
