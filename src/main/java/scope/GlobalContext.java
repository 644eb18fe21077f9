package scope;

/**
 * The context type CoreUtils.startCoroutine$default takes for a
 * launch (used as a plain coroutine context there).
 */
public interface GlobalContext extends kotlin.coroutines.CoroutineContext {
}
