/*
 * Navigation arguments for the Sla introduction screen: an integer timeToMoney value and its unit
 * string. fromBundle rebuilds them from a Bundle, rejecting a missing value, or a missing or null
 * unit, with IllegalArgumentException; equals, hashCode and toString cover both fields.
 */
package app.sla;

import app.util.Utils;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dispatch.NavArgs;

public final class SlaIntroductionFragmentArgs implements NavArgs {
    public final int timeToMoney;
    public final String timeToMoneyUnit;

    public SlaIntroductionFragmentArgs(int timeToMoney, String timeToMoneyUnit) {
        this.timeToMoney = timeToMoney;
        this.timeToMoneyUnit = timeToMoneyUnit;
    }

    public static final SlaIntroductionFragmentArgs fromBundle(Bundle bundle) {
        // The time value is checked first, so a bundle lacking both keys reports timeToMoney as
        // the missing one.
        if (!o1_2.w(bundle, "bundle", SlaIntroductionFragmentArgs.class, "timeToMoney")) {
            throw new IllegalArgumentException("Required argument \"timeToMoney\" is missing and does not have an android:defaultValue");
        } else {
            // getInt needs no null check here because the key's presence was already confirmed
            // above.
            int timeToMoney = bundle.getInt("timeToMoney");
            if (!bundle.containsKey("timeToMoneyUnit")) {
                throw new IllegalArgumentException("Required argument \"timeToMoneyUnit\" is missing and does not have an android:defaultValue");
            } else {
                String timeToMoneyUnit = bundle.getString("timeToMoneyUnit");
                // The key can be present yet hold null, which is rejected separately from an
                // absent key.
                if (timeToMoneyUnit == null) {
                    throw new IllegalArgumentException("Argument \"timeToMoneyUnit\" is marked as non-null but was passed a null value.");
                } else {
                    return new SlaIntroductionFragmentArgs(timeToMoney, timeToMoneyUnit);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SlaIntroductionFragmentArgs)) {
                return false;
            } else {
                SlaIntroductionFragmentArgs other = (SlaIntroductionFragmentArgs) obj;
                // The ints are compared first; the unit strings are compared null-safely only when
                // the values match.
                if (this.timeToMoney != other.timeToMoney) {
                    return false;
                } else if (!Intrinsics.areEqual(this.timeToMoneyUnit, other.timeToMoneyUnit)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: timeToMoney 3 with a unit whose hash is h gives h + 93.
        return this.timeToMoneyUnit.hashCode() + (this.timeToMoney * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SlaIntroductionFragmentArgs(timeToMoney=");
        sb.append(this.timeToMoney);
        sb.append(", timeToMoneyUnit=");
        return Utils.appendStringChar(sb, this.timeToMoneyUnit, ')');
    }
}
