package clickutils;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The map step of the throttled click helpers: hands each click to the callback and emits
 * what it returns. Kind 0 is the only kind the callers pass.
 */
public final class ClickMapper implements Function<Object, Object> {
    private final int kind;
    private final Function1<Object, Object> callback;

    public ClickMapper(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object apply(Object click) {
        return callback.invoke(click);
    }
}
