package combiners;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/**
 * The zip combiner the callers pass to Single.zip: the two results as a kotlin Pair.
 */
public final class ResultCombiners {
    public static final BiFunction<Object, Object, Pair<Object, Object>> pairCombiner = Pair::new;

    private ResultCombiners() {
    }
}
