/*
 * Parses and holds the navigation arguments of the Thai ID information screen: a required
 * ResumeDestination and an optional ThaiIdInformationParcel. fromBundle is the parsing path;
 * equals, hashCode and toString let two argument sets be compared and logged by value.
 */
package app.ekyc.thaiid;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.data.model.parcelable.ThaiIdInformationParcel;

import java.io.Serializable;

public final class ThaiIdInformationFragmentArgs implements androidx.navigation.NavArgs {

    public final ResumeDestination resumeDestination;
    public final ThaiIdInformationParcel thaiIdInformationParcel;

    public ThaiIdInformationFragmentArgs(ResumeDestination resumeDestination, ThaiIdInformationParcel thaiIdInformationParcel) {
        this.resumeDestination = resumeDestination;
        this.thaiIdInformationParcel = thaiIdInformationParcel;
    }

    public static final ThaiIdInformationFragmentArgs fromBundle(Bundle bundle) {
        ThaiIdInformationParcel thaiIdInformationParcel;
        // The parcel is read only when this check passes; otherwise it stays null and the
        // arguments are built without it.
        if (o1_2.w(bundle, "bundle", ThaiIdInformationFragmentArgs.class, "thaiIdInformationParcel")) {
            // Both class checks test fixed types, so they either pass on every call or fail on
            // every call; they throw only if the type implements neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(ThaiIdInformationParcel.class) && !Serializable.class.isAssignableFrom(ThaiIdInformationParcel.class)) {
                throw new UnsupportedOperationException(ThaiIdInformationParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            thaiIdInformationParcel = (ThaiIdInformationParcel) bundle.get("thaiIdInformationParcel");
        } else {
            thaiIdInformationParcel = null;
        }

        // The parcel is handled first, so a bundle with a bad parcel type and no resumeDestination
        // reports the parcel's error. A missing key and a key holding null both end in
        // IllegalArgumentException, with different messages.
        if (!bundle.containsKey("resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
            if (resumeDestination != null) {
                return new ThaiIdInformationFragmentArgs(resumeDestination, thaiIdInformationParcel);
            }
            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThaiIdInformationFragmentArgs)) {
            return false;
        }
        ThaiIdInformationFragmentArgs thaiIdInformationFragmentArgs = (ThaiIdInformationFragmentArgs) obj;
        // resumeDestination is compared by reference with ==, while the parcel goes through
        // areEqual, which allows both sides to be null.
        return this.resumeDestination == thaiIdInformationFragmentArgs.resumeDestination && kotlin.jvm.internal.Intrinsics.areEqual(this.thaiIdInformationParcel, thaiIdInformationFragmentArgs.thaiIdInformationParcel);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null resumeDestination, which fromBundle ensures; a null parcel adds 0,
        // so arguments with destination D and no parcel hash to D.hashCode() * 31.
        int hashCode = this.resumeDestination.hashCode() * 31;
        ThaiIdInformationParcel thaiIdInformationParcel = this.thaiIdInformationParcel;
        return hashCode + (thaiIdInformationParcel == null ? 0 : thaiIdInformationParcel.hashCode());
    }

    @Override
    public final String toString() {
        return "ThaiIdInformationFragmentArgs(resumeDestination=" + this.resumeDestination + ", thaiIdInformationParcel=" + this.thaiIdInformationParcel + ")";
    }
}
