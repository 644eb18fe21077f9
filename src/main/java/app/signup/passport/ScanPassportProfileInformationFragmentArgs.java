/*
 * Holds the navigation arguments for the passport profile screen: an optional PassportMrzParcel
 * and a required ResumeDestination. fromBundle reads the parcel first and uses null when it is
 * absent. It then requires a non-null destination and throws IllegalArgumentException when that is
 * missing or null. It throws UnsupportedOperationException when either type is neither Parcelable
 * nor Serializable. equals, hashCode and toString cover both fields.
 */
package app.signup.passport;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class ScanPassportProfileInformationFragmentArgs implements NavArgs {
    public final PassportMrzParcel passportMrzParcel;
    public final ResumeDestination resumeDestination;

    /**
     * The constructor takes the parcel first, while equals, hashCode and toString all start with
     * the destination.
     */
    public ScanPassportProfileInformationFragmentArgs(PassportMrzParcel passportMrzParcel, ResumeDestination resumeDestination) {
        this.resumeDestination = resumeDestination;
        this.passportMrzParcel = passportMrzParcel;
    }

    public boolean equals(Object obj) {
        boolean z2;
        boolean z4;
        if (this == obj) {
            z4 = true;
        } else if (!(obj instanceof ScanPassportProfileInformationFragmentArgs)) {
            z4 = false;
        } else {
            ScanPassportProfileInformationFragmentArgs scanPassportProfileInformationFragmentArgs = (ScanPassportProfileInformationFragmentArgs) obj;
            // The destination is compared with ==, and the parcel with a null-safe check. Two
            // instances with null parcels and the same destination are equal.
            if (this.resumeDestination == scanPassportProfileInformationFragmentArgs.resumeDestination) {
                z2 = true;
            } else {
                z2 = false;
            }
            // A mismatch in either field returns false at once. Both fields must match to reach
            // true.
            if (!z2 || !Intrinsics.areEqual(this.passportMrzParcel, scanPassportProfileInformationFragmentArgs.passportMrzParcel)) {
                return false;
            }
            z4 = true;
        }
        return z4;
    }

    public int hashCode() {
        // The destination hash is multiplied by 31 and the parcel hash is added. A destination
        // hash of h with a null parcel gives h * 31.
        int hashCode = this.resumeDestination.hashCode() * 31;
        PassportMrzParcel passportMrzParcel = this.passportMrzParcel;
        return hashCode + (passportMrzParcel == null ? 0 : passportMrzParcel.hashCode());
    }

    public String toString() {
        return "ScanPassportProfileInformationFragmentArgs(resumeDestination=" + this.resumeDestination + ", passportMrzParcel=" + this.passportMrzParcel + ')';
    }

    public static final ScanPassportProfileInformationFragmentArgs fromBundle(Bundle bundle) {
        PassportMrzParcel passportMrzParcel;
        // The parcel is optional. When o1_2.w returns false it becomes null without error.
        if (o1_2.w(bundle, "bundle", ScanPassportProfileInformationFragmentArgs.class, "passportMrzParcel")) {
            if (Parcelable.class.isAssignableFrom(PassportMrzParcel.class) || Serializable.class.isAssignableFrom(PassportMrzParcel.class)) {
                // A present key that holds null also yields a null parcel, because no null check
                // follows.
                passportMrzParcel = (PassportMrzParcel) bundle.get("passportMrzParcel");
            } else {
                throw new UnsupportedOperationException(PassportMrzParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            passportMrzParcel = null;
        }
        // The destination is required. When the key is absent, the else branch throws
        // IllegalArgumentException.
        if (bundle.containsKey("resumeDestination")) {
            if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
            // A key that is present but holds null is rejected too, so the constructor here always
            // gets a non-null destination.
            if (resumeDestination == null) {
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            }
            return new ScanPassportProfileInformationFragmentArgs(passportMrzParcel, resumeDestination);
        } else {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
    }
}
