package app.util2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * RxJava's default subscribe callbacks (Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
 * Functions.EMPTY_ACTION) under the names the callers use.
 */
public final class RxFunctions {
    public static final Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    public static final Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
    public static final Action emptyAction = Functions.EMPTY_ACTION;

    private RxFunctions() {
    }
}
