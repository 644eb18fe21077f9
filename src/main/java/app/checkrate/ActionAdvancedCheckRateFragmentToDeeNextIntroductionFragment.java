/*
 * Navigation direction that carries a time-to-money amount and its unit to the introduction
 * destination. The constructor fixes the action id, getArguments packs the two values into a new
 * Bundle under the keys timeToMoney and timeToMoneyUnit, and equals and hashCode compare only
 * those two values.
 */
package app.checkrate;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.strings.StringBuilderUtils;
import androidx.navigation.NavDirections;

public final class ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment implements NavDirections {
  public final int timeToMoney;

  public final String timeToMoneyUnit;

  public final int actionId;

  public ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment(int timeToMoney,
      String timeToMoneyUnit) {
    this.timeToMoney = timeToMoney;
    this.timeToMoneyUnit = timeToMoneyUnit;
    // The action id is a fixed resource constant, so it is left out of equals and hashCode. Two
    // instances with the same amount and unit compare equal.
    this.actionId = R.id.action_AdvancedCheckRateFragment_to_DeeNextIntroductionFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putInt("timeToMoney", this.timeToMoney);
    // A null unit is stored as a null string. equals treats two null units as equal, and hashCode
    // counts a null unit as 0.
    __result.putString("timeToMoneyUnit", this.timeToMoneyUnit);
    return __result;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment)) {
        return false;
    }
    ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment that = (ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment) object;
    if (timeToMoney != that.timeToMoney) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(timeToMoneyUnit, that.timeToMoneyUnit)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = timeToMoney;
    // Worked example: amount 2 with unit "h" gives 31 * 2 + 104 = 166, since "h".hashCode() is
    // 104.
    result = 31 * result + (timeToMoneyUnit != null ? timeToMoneyUnit.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderUtils.appendEnd(new StringBuilder("ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment(timeToMoney=")
        .append(timeToMoney).append(", timeToMoneyUnit="), timeToMoneyUnit, ')');
  }
}
