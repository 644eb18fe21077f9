/*
 * Context element contract for cancellable work with an active flag; INITIAL_KEY is a constant set
 * to 0 by initialKey.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import coroutinecontext.CoroutineContextElement;

public interface Job extends CoroutineContextElement {

    public static int INITIAL_KEY = initialKey();

    public static int initialKey() {
        return 0;
    }

    public abstract boolean isActive();

    public abstract void cancel(CancellationException cause);
}
