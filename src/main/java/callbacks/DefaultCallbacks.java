package callbacks;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default subscriber callbacks (those of RxKotlin's subscribeBy): ON_ERROR hands an error no
 * one handles to RxJavaPlugins as an OnErrorNotImplementedException.
 */
public final class DefaultCallbacks {

    public static final Function1<Throwable, Unit> ON_ERROR = error -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    };

    /** The default completion callback: does nothing. */
    public static final kotlin.jvm.functions.Function0<Unit> onComplete = () -> Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}
