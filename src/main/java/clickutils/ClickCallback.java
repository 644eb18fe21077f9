package clickutils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The per-click callback of the throttled click helpers: whatever the click event, it runs
 * the action. Kind 0 is the only kind the callers pass.
 */
public final class ClickCallback implements Function1<Object, Object> {
    private final Function0<?> action;
    private final int kind;

    public ClickCallback(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object click) {
        return action.invoke();
    }
}
