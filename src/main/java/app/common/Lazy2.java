package app.common;

import kotlin.jvm.functions.Function0;

/**
 * The name these callers give kotlin's synchronized lazy value,
 * which app.core.Lazy2 implements: built once, on the first getValue(), by the given function.
 */
public final class Lazy2 extends app.core.Lazy2 {

    public Lazy2(Function0<?> initializer) {
        super(initializer);
    }
}
