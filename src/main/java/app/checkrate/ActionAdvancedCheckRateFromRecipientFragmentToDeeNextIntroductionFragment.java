/*
 * Navigation direction from the check-rate screen with a recipient to the introduction
 * destination, carrying a time-to-money amount and unit. The action id is bound to the recipient
 * variant of the screen, and the two values go into the Bundle under the same keys as the
 * direction from the screen without a recipient. Equality and hashing use only the amount and the
 * unit.
 */
package app.checkrate;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.strings.StringBuilderUtils;
import androidx.navigation.NavDirections;

public final class ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment implements NavDirections {
  public final int timeToMoney;

  public final String timeToMoneyUnit;

  public final int actionId;

  public ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment(int timeToMoney,
      String timeToMoneyUnit) {
    this.timeToMoney = timeToMoney;
    this.timeToMoneyUnit = timeToMoneyUnit;
    // This id is what sets it apart from the direction for the screen without a recipient.
    // FragmentUiConsumer chooses it only when the current destination is
    // advancedCheckRateFragmentWithRecipient.
    this.actionId = R.id.action_AdvancedCheckRateFromRecipientFragment_to_DeeNextIntroductionFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putInt("timeToMoney", this.timeToMoney);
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
    if (!(object instanceof ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment)) {
        return false;
    }
    ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment that = (ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment) object;
    if (timeToMoney != that.timeToMoney) {
      return false;
    }
    // areEqual handles null on either side, so two directions with null units and equal amounts
    // compare equal.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(timeToMoneyUnit, that.timeToMoneyUnit)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = timeToMoney;
    // Worked example: amount 1 with a null unit gives 31 * 1 + 0 = 31, the same hash as an equal
    // direction.
    result = 31 * result + (timeToMoneyUnit != null ? timeToMoneyUnit.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderUtils.appendEnd(new StringBuilder("ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment(timeToMoney=")
        .append(timeToMoney).append(", timeToMoneyUnit="), timeToMoneyUnit, ')');
  }
}
