package coroutinecontext;

import functions.ApplyActionListener;

/* (R8-renamed coroutine context of the app's coroutine code), only the members its callers use. */
public interface CoroutineContext {

    CoroutineContextElement get(CoroutineContextKey key);

    Object fold(Object initial, ApplyActionListener operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(CoroutineContextKey key);
}
