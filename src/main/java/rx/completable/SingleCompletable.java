package rx.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava's Single.flatMapCompletable under the name its callers
 * use: the source's success value goes through the mapper and the returned Completable runs.
 * Kind 4 is the flat-map kind of the merged operator class the callers name.
 */
public final class SingleCompletable extends Completable {
    public final SingleSource source;
    public final int kind;
    public final Function mapper;

    public SingleCompletable(SingleSource source, int kind, Function mapper) {
        this.source = source;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap((SingleSource<Object>) source)
                .flatMapCompletable(value -> (CompletableSource) mapper.apply(value))
                .subscribe(observer);
    }
}
