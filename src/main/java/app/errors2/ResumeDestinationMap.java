/*
 * Lookup table for switching on ResumeDestination, indexed by ordinal. ADDRESS gives 1,
 * PERMANENT_ADDRESS gives 2, and every other constant stays 0, the default value of a new int
 * array.
 */
package app.errors2;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

public abstract class ResumeDestinationMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination;

    static {
        int[] map = new int[ResumeDestination.values().length];
        map[ResumeDestination.ADDRESS.ordinal()] = 1;
        map[ResumeDestination.PERMANENT_ADDRESS.ordinal()] = 2;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination = map;
    }
}
