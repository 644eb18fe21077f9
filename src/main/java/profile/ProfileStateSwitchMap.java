/*
 * Lookup table from a ProfileResponse.State ordinal to a switch case number: COMPLETED is 1,
 * VERIFIED 2, EXPIRED 3 and REVOKED 4, and any other state keeps the array default of 0.
 */
package profile;

import com.ralremex.passenger.common.service.response.profile.ProfileResponse;

public abstract class ProfileStateSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$common$service$response$profile$ProfileResponse$State;

    static {
        int[] map = new int[ProfileResponse.State.values().length];
        map[ProfileResponse.State.COMPLETED.ordinal()] = 1;
        map[ProfileResponse.State.VERIFIED.ordinal()] = 2;
        map[ProfileResponse.State.EXPIRED.ordinal()] = 3;
        map[ProfileResponse.State.REVOKED.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$common$service$response$profile$ProfileResponse$State = map;
    }
}
