/*
 * Navigation directions from MainFragment to DeeNextIntroductionFragment that carry a time amount
 * and its unit as arguments. Two actions with equal amount and unit compare equal.
 */
package app.main.navigation;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class DeeNextIntroductionAction implements NavDirections {
    public final int actionId;
    public final int timeToMoney;
    public final String timeToMoneyUnit;

    /**
     * timeToMoneyUnit is not null-checked here. equals and getArguments accept null, but hashCode
     * calls hashCode on it directly and so requires it to be non-null.
     */
    public DeeNextIntroductionAction(int timeToMoney, String timeToMoneyUnit) {
        this.timeToMoney = timeToMoney;
        this.timeToMoneyUnit = timeToMoneyUnit;
        this.actionId = R.id.action_MainFragment_to_DeeNextIntroductionFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so changing the returned arguments leaves this action
        // untouched.
        Bundle bundle = new Bundle();
        bundle.putInt("timeToMoney", this.timeToMoney);
        bundle.putString("timeToMoneyUnit", this.timeToMoneyUnit);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeNextIntroductionAction)) {
            return false;
        }
        DeeNextIntroductionAction deeNextIntroductionAction = (DeeNextIntroductionAction) obj;
        return this.timeToMoney == deeNextIntroductionAction.timeToMoney && kotlin.jvm.internal.Intrinsics.areEqual(this.timeToMoneyUnit, deeNextIntroductionAction.timeToMoneyUnit);
    }

    public final int hashCode() {
        // For timeToMoney 2 and unit "h" (hash 104), the result is 2 * 31 + 104 = 166.
        return this.timeToMoneyUnit.hashCode() + (this.timeToMoney * 31);
    }

    public final String toString() {
        return "ActionMainFragmentToDeeNextIntroductionFragment(timeToMoney=" + this.timeToMoney + ", timeToMoneyUnit=" + this.timeToMoneyUnit + ')';
    }
}
