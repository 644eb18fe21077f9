/*
 * Lookup from CoroutineStart ordinal to switch case number: DEFAULT 1, ATOMIC 2, UNDISPATCHED 3,
 * LAZY 4.
 */
package coroutines;

import kotlinx.coroutines.CoroutineStart;

/**
 * Maps each coroutine start mode to its switch index.
 */
public abstract class StartModeMapping {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        // Sized from values(), so any constant not assigned below maps to 0.
        int[] mapping = new int[CoroutineStart.values().length];
        mapping[CoroutineStart.DEFAULT.ordinal()] = 1;
        mapping[CoroutineStart.ATOMIC.ordinal()] = 2;
        mapping[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        mapping[CoroutineStart.LAZY.ordinal()] = 4;
        $SwitchMap$kotlinx$coroutines$CoroutineStart = mapping;
    }
}
