/*
 * Holds the navigation arguments for the certificate confirmation screen: a required
 * ResumeDestination and an optional image file path. fromBundle rebuilds them from a Bundle and
 * enforces those rules. equals, hashCode and toString treat the two fields as one value.
 */
package app.signup.certificate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.util.Utils;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class CertificateConfirmationFragmentArgs implements NavArgs {
    public final String ciCertificationImageFilePath;
    public final ResumeDestination resumeDestination;

    public CertificateConfirmationFragmentArgs(ResumeDestination resumeDestination, String filePath) {
        this.resumeDestination = resumeDestination;
        this.ciCertificationImageFilePath = filePath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateConfirmationFragmentArgs)) {
            return false;
        }
        CertificateConfirmationFragmentArgs certificateConfirmationFragmentArgs = (CertificateConfirmationFragmentArgs) other;
        // The destination is compared with ==, so both objects must hold the same
        // ResumeDestination instance. The path uses a null-safe check, so two null paths count as
        // equal.
        return this.resumeDestination == certificateConfirmationFragmentArgs.resumeDestination && Intrinsics.areEqual(this.ciCertificationImageFilePath, certificateConfirmationFragmentArgs.ciCertificationImageFilePath);
    }

    public int hashCode() {
        // resumeDestination is dereferenced with no null check. fromBundle never builds an
        // instance with a null destination. A null path adds 0, so a destination hash of h with no
        // path gives h * 31.
        int hashCode = this.resumeDestination.hashCode() * 31;
        String filePath = this.ciCertificationImageFilePath;
        return hashCode + (filePath == null ? 0 : filePath.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CertificateConfirmationFragmentArgs(resumeDestination=");
        builder.append(this.resumeDestination);
        builder.append(", ciCertificationImageFilePath=");
        return Utils.appendStringChar(builder, this.ciCertificationImageFilePath, ')');
    }

    public static final CertificateConfirmationFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // When o1_2.w returns false, the required destination counts as missing and nothing is
        // built.
        if (!o1_2.w(bundle, "bundle", CertificateConfirmationFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        // The value is read with the untyped bundle.get and then cast. This guard stops it unless
        // ResumeDestination is Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
        // A key that is present but holds null is also rejected, so every instance made here has a
        // non-null destination.
        if (resumeDestination == null) {
            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
        }
        // The path is optional, so a missing key gives null instead of an error. getString also
        // returns null when the key holds a value that is not a String.
        if (bundle.containsKey("ciCertificationImageFilePath")) {
            str = bundle.getString("ciCertificationImageFilePath");
        } else {
            str = null;
        }
        return new CertificateConfirmationFragmentArgs(resumeDestination, str);
    }
}
