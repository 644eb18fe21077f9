package rxutils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

/**
 * Added (missing from the first commit): the subscribe helper ConsentFragment calls in its
 * Kotlin default-argument form subscribe$default(source, flag, action, mask). The action runs for
 * each value the source emits; the flag and mask only stand for the defaulted argument.
 */
public final class ObservableEffects {
    private ObservableEffects() {
    }

    public static Disposable subscribe$default(Observable source, boolean flag, Function0 action, int mask) {
        return source.subscribe(value -> action.invoke());
    }
}
