/*
 * Holds the three navigation arguments for an introduction screen and rebuilds them from a Bundle.
 * fromBundle treats flowIndicator as required and non-null, while phoneNumber and
 * deviceFingerprint are optional and end up null when nothing is stored for them. equals, hashCode
 * and toString cover all three fields, so two instances read from bundles with the same values
 * compare equal and hash alike.
 */
package app.introduction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;
import text.StringBuilders;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;

import java.io.Serializable;

public final class IntroductionFragmentArgs implements NavArgs {
    /**
     * Required: fromBundle rejects both a missing key and a null value, and hashCode calls its
     * hashCode with no null check.
     */
    public final OnboardingFlowIndicator flowIndicator;

    /**
     * Optional; null when the bundle has no such key.
     */
    public final String phoneNumber;

    public final String deviceFingerprint;

    public IntroductionFragmentArgs(OnboardingFlowIndicator onboardingFlowIndicator, String phoneNumber, String deviceFingerprint) {
        this.flowIndicator = onboardingFlowIndicator;
        this.phoneNumber = phoneNumber;
        this.deviceFingerprint = deviceFingerprint;
    }

    /**
     * Reads flowIndicator first and throws before touching the optional keys when it is unusable.
     */
    public static final IntroductionFragmentArgs fromBundle(Bundle bundle) {
        OnboardingFlowIndicator onboardingFlowIndicator;
        // Only when this o1_2.w check on the bundle returns true does reading continue; otherwise
        // control falls to the missing-argument exception at the end.
        if (o1_2.w(bundle, "bundle", IntroductionFragmentArgs.class, "flowIndicator")) {
            // The test looks at the class, not the value, so it gives the same outcome on every
            // call.
            if (Parcelable.class.isAssignableFrom(OnboardingFlowIndicator.class) || Serializable.class.isAssignableFrom(OnboardingFlowIndicator.class)) {
                // Bundle.get returns Object; the cast throws ClassCastException if the key holds a
                // value of another type.
                onboardingFlowIndicator = (OnboardingFlowIndicator)bundle.get("flowIndicator");
                // A key that is present but holds null is rejected here, apart from the absent-key
                // case.
                if (onboardingFlowIndicator == null) {
                    throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
                }
            } else {
                String name = OnboardingFlowIndicator.class.getName();
                throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // An absent key and a stored null both leave the field null.
            String phoneNumber = bundle.containsKey("phoneNumber") ? bundle.getString("phoneNumber") : null;
            String deviceFingerprint = bundle.containsKey("deviceFingerprint") ? bundle.getString("deviceFingerprint") : null;
            return new IntroductionFragmentArgs(onboardingFlowIndicator, phoneNumber, deviceFingerprint);
        }
        throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IntroductionFragmentArgs)) {
            return false;
        } else {
            IntroductionFragmentArgs introductionFragmentArgs = (IntroductionFragmentArgs)obj;
            // Compared by reference rather than equals(), so the two objects must share the
            // identical flowIndicator instance.
            if (this.flowIndicator != introductionFragmentArgs.flowIndicator) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, introductionFragmentArgs.phoneNumber)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.deviceFingerprint, introductionFragmentArgs.deviceFingerprint);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes (a*31 + b)*31 + c, with a null string counting as 0; for a flowIndicator hash
        // of 2 and both strings null that is (2*31 + 0)*31 + 0 = 1922.
        int hash = (this.flowIndicator.hashCode()*31+(this.phoneNumber == null ? 0 : this.phoneNumber.hashCode()))*31;
        return hash + (this.deviceFingerprint == null ? 0 : this.deviceFingerprint.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("IntroductionFragmentArgs(flowIndicator=");
        stringBuilder.append(this.flowIndicator);
        stringBuilder.append(", phoneNumber=");
        stringBuilder.append(this.phoneNumber);
        stringBuilder.append(", deviceFingerprint=");
        return StringBuilders.appendAndClose(stringBuilder, this.deviceFingerprint, ')');
    }
}
