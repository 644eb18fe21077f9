package noop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shared do-nothing completion callback the callers pass where nothing is to be done.
 */
public final class NoOpSource implements Function0<Unit> {
    public static final NoOpSource instance = new NoOpSource();

    private NoOpSource() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
