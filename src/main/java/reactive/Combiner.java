package reactive;

/**
 * The two-argument role of androidx.camera.core.g0 (R8-merged
 * lambdas), used where an Rx BiFunction is expected (Single.zip, combineLatest): apply is combine.
 */
public interface Combiner extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    Object combine(Object first, Object second);

    @Override
    default Object apply(Object first, Object second) {
        return combine(first, second);
    }
}
