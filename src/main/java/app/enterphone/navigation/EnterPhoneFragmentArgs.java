/*
 * Holds the three navigation arguments for the enter-phone screen and rebuilds them from a Bundle.
 * fromBundle requires a non-null flowIndicator, treats phoneNumber and deviceFingerprint as
 * optional, and passes all three to the constructor. equals, hashCode and toString read the same
 * three fields, so a new argument has to be added to each of them as well as to fromBundle.
 */
package app.enterphone.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.navigation.NavigationArgs;
import app.util.Utils;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;

import java.io.Serializable;

public final class EnterPhoneFragmentArgs implements NavigationArgs {

    /**
     * Required: fromBundle rejects a missing or null value, and hashCode calls it without a null
     * check, so it must be non-null whenever hashCode runs.
     */
    public final OnboardingFlowIndicator flowIndicator;

    /**
     * Optional: stays null when the bundle lacks the key or holds null under it.
     */
    public final String phoneNumber;

    public final String deviceFingerprint;

    public EnterPhoneFragmentArgs(OnboardingFlowIndicator onboardingFlowIndicator, String phoneNumber, String deviceFingerprint) {
        this.flowIndicator = onboardingFlowIndicator;
        this.phoneNumber = phoneNumber;
        this.deviceFingerprint = deviceFingerprint;
    }

    /**
     * Reads the required flowIndicator first, then each optional string. Throws
     * IllegalArgumentException when flowIndicator is absent or null.
     */
    public static final EnterPhoneFragmentArgs fromBundle(Bundle bundle) {
        String phoneNumber;
        String deviceFingerprint;
        // When this check returns false, the argument counts as absent with no default, so the
        // call fails before anything is read from the bundle.
        if (!o1_2.w(bundle, "bundle", EnterPhoneFragmentArgs.class, "flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        }
        // The test depends only on the class, so it has the same outcome on every call. When it
        // fails, nothing is read and the UnsupportedOperationException at the end is thrown.
        if (Parcelable.class.isAssignableFrom(OnboardingFlowIndicator.class) || Serializable.class.isAssignableFrom(OnboardingFlowIndicator.class)) {
            OnboardingFlowIndicator onboardingFlowIndicator = (OnboardingFlowIndicator) bundle.get("flowIndicator");
            if (onboardingFlowIndicator == null) {
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            }
            // containsKey separates an absent key from a stored value, but both an absent key and
            // a stored null end up as null here.
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber");
            } else {
                phoneNumber = null;
            }
            if (bundle.containsKey("deviceFingerprint")) {
                deviceFingerprint = bundle.getString("deviceFingerprint");
            } else {
                deviceFingerprint = null;
            }
            return new EnterPhoneFragmentArgs(onboardingFlowIndicator, phoneNumber, deviceFingerprint);
        }
        throw new UnsupportedOperationException(OnboardingFlowIndicator.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EnterPhoneFragmentArgs)) {
                return false;
            }
            EnterPhoneFragmentArgs enterPhoneFragmentArgs = (EnterPhoneFragmentArgs) obj;
            // flowIndicator is compared by reference, while the two strings use null-safe
            // equality, so two null strings count as equal.
            if (this.flowIndicator != enterPhoneFragmentArgs.flowIndicator) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, enterPhoneFragmentArgs.phoneNumber)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceFingerprint, enterPhoneFragmentArgs.deviceFingerprint)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null string adds 0. With flowIndicator
        // hash h and both strings null, the result is (h*31+0)*31+0 = 961h, wrapping on int
        // overflow.
        int hashCode = this.flowIndicator.hashCode() * 31;
        String str = this.phoneNumber;
        int i = 0;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i2 = (hashCode + hashCode2) * 31;
        String str2 = this.deviceFingerprint;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Builds the text EnterPhoneFragmentArgs(flowIndicator=..., phoneNumber=...,
        // deviceFingerprint=...); StringBuilder writes a null phoneNumber as the text null.
        StringBuilder builder = new StringBuilder("EnterPhoneFragmentArgs(flowIndicator=");
        builder.append(this.flowIndicator);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", deviceFingerprint=");
        return Utils.appendStringChar(builder, this.deviceFingerprint, ')');
    }
}
