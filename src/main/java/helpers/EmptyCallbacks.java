package helpers;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * RxJava's empty callbacks (Functions.emptyConsumer() and Functions.EMPTY_ACTION) under the
 * names the callers use.
 */
public final class EmptyCallbacks {
    public static final Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    public static final Action emptyAction = Functions.EMPTY_ACTION;

    private EmptyCallbacks() {
    }
}
