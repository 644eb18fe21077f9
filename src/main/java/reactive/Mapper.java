package reactive;

/**
 * The one-argument function role of androidx.camera.core.g0
 * (R8-merged lambdas), used where an Rx Function is expected (map, flatMap, onErrorResumeNext).
 */
public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
