package an;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * R8-merged RxJava Completable operators under the name the callers use,
 * {@code new c_2(source, kind, argument)}: kind 0 is source.andThen(argument) (a completable),
 * kind 1 source.doFinally(argument) (an action), kind 4 single.flatMapCompletable(argument) (a function).
 */
public final class c_2 extends Completable {
    public final Object source;
    public final int kind;
    public final Object argument;

    public c_2(Object source, int kind, Object argument) {
        this.source = source;
        this.kind = kind;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable operator;
        switch (kind) {
            case 0:
                operator = Completable.wrap((CompletableSource) source).andThen((CompletableSource) argument);
                break;
            case 1:
                operator = Completable.wrap((CompletableSource) source).doFinally((Action) argument);
                break;
            case 4:
                operator = Single.wrap((SingleSource<Object>) source)
                        .flatMapCompletable((Function<Object, CompletableSource>) argument);
                break;
            default:
                throw new IllegalArgumentException("No completable operator of kind " + kind);
        }
        operator.subscribe(observer);
    }
}
