/*
 * Contract for objects that expose their Kotlin CoroutineContext.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextOwner {

    CoroutineContext getContext();

}
