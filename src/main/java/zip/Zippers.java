package zip;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/** Zip functions of the view models' combined requests. */
public final class Zippers {
    /** Pairs the two results of a zip, the first source's first (HomeViewModel: corridor, destinations). */
    public static final BiFunction<Object, Object, Pair<Object, Object>> COMBINE = Pair::new;

    private Zippers() {
    }
}
