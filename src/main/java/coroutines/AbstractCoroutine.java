/*
 * Abstract subclass of CancellationHandlerBase that declares no members of its own.
 */
package coroutines;

public abstract class AbstractCoroutine extends CancellationHandlerBase {

}
