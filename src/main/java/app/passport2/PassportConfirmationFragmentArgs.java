/*
 * Navigation arguments for the passport confirmation screen: a required, non-null
 * ResumeDestination and an optional image file path. fromBundle builds an instance from a Bundle.
 * It throws IllegalArgumentException when resumeDestination is missing or null. It throws
 * UnsupportedOperationException when ResumeDestination is neither Parcelable nor Serializable.
 * equals compares the destination by identity and the path by value. hashCode agrees with equals
 * by counting a missing path as 0.
 */
package app.passport2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

public final class PassportConfirmationFragmentArgs implements androidx.navigation.NavArgs {

    public final ResumeDestination resumeDestination;

    public final String passportImageFilePath;

    public PassportConfirmationFragmentArgs(ResumeDestination resumeDestination, String str) {
        this.resumeDestination = resumeDestination;
        this.passportImageFilePath = str;
    }

    public static final PassportConfirmationFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // When this helper check returns false, the required argument is treated as missing and no
        // fields are read.
        if (!o1_2.w(bundle, "bundle", PassportConfirmationFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        // This test looks only at ResumeDestination's declared interfaces, so its outcome is the
        // same for every bundle. Only the raw bundle.get and the cast depend on the bundle's
        // contents.
        if (Parcelable.class.isAssignableFrom(ResumeDestination.class) || Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
            if (resumeDestination == null) {
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            }
            // An absent key and a key stored with a null value both end as a null path, which is
            // accepted because the path is optional.
            if (bundle.containsKey("passportImageFilePath")) {
                string = bundle.getString("passportImageFilePath");
            } else {
                string = null;
            }
            return new PassportConfirmationFragmentArgs(resumeDestination, string);
        }
        throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportConfirmationFragmentArgs)) {
            return false;
        }
        PassportConfirmationFragmentArgs other = (PassportConfirmationFragmentArgs) obj;
        if (this.resumeDestination != other.resumeDestination) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.passportImageFilePath, other.passportImageFilePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as destination hash * 31 + path hash, with a null path counting as 0. A
        // non-null destination is guaranteed when the instance comes from fromBundle.
        int hashCode = this.resumeDestination.hashCode() * 31;
        String str = this.passportImageFilePath;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PassportConfirmationFragmentArgs(resumeDestination=");
        builder.append(this.resumeDestination);
        builder.append(", passportImageFilePath=");
        return Utils.appendStringChar(builder, this.passportImageFilePath, ')');
    }
}
