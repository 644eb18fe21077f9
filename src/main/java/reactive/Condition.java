package reactive;

/**
 * The predicate role of androidx.camera.core.g0 (R8-merged lambdas),
 * used where an Rx Predicate is expected (filter, takeUntil).
 */
public interface Condition extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
