/*
 * Carries the one navigation argument of the profile information review screen, a SendMoneyParcel,
 * and builds itself from a Bundle in fromBundle. equals, hashCode and toString all work on that
 * single field. fromBundle throws one exception for a missing argument, another when the parcel
 * class is neither Parcelable nor Serializable, and a third for a null value, so an instance it
 * returns always holds a non-null parcel.
 */
package app.profilereview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ProfileInformationReviewFragmentArgs implements NavArgs {
    public final SendMoneyParcel sendMoneyParcel;

    public ProfileInformationReviewFragmentArgs(SendMoneyParcel sendMoneyParcel) {
        this.sendMoneyParcel = sendMoneyParcel;
    }

    public static final ProfileInformationReviewFragmentArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", ProfileInformationReviewFragmentArgs.class, "sendMoneyParcel")) {
            throw new IllegalArgumentException("Required argument \"sendMoneyParcel\" is missing and does not have an android:defaultValue");
        }
        // Both tests look at the SendMoneyParcel class, not at the stored value, so they give the
        // same answer on every call.
        if (!Parcelable.class.isAssignableFrom(SendMoneyParcel.class)) {
            if (!Serializable.class.isAssignableFrom(SendMoneyParcel.class)) {
                throw new UnsupportedOperationException(SendMoneyParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // A stored object of another type makes the cast throw ClassCastException. A null result
        // falls through to the IllegalArgumentException below.
        SendMoneyParcel sendMoneyParcel = (SendMoneyParcel) bundle.get("sendMoneyParcel");
        if (sendMoneyParcel != null) {
            return new ProfileInformationReviewFragmentArgs(sendMoneyParcel);
        }
        throw new IllegalArgumentException("Argument \"sendMoneyParcel\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileInformationReviewFragmentArgs)) {
            return false;
        }
        ProfileInformationReviewFragmentArgs profileInformationReviewFragmentArgs = (ProfileInformationReviewFragmentArgs) obj;
        // Equality rests only on the parcel, and hashCode hashes that same field, so two args that
        // wrap equal parcels are equal and hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sendMoneyParcel, profileInformationReviewFragmentArgs.sendMoneyParcel);
    }

    public final int hashCode() {
        return this.sendMoneyParcel.hashCode();
    }

    public final String toString() {
        return "ProfileInformationReviewFragmentArgs(sendMoneyParcel=" + this.sendMoneyParcel + ")";
    }
}
