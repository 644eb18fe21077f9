/*
 * Carries the two required arguments of the foreigner ID information fragment: a
 * DocumentConfirmationParcel under the key "branoDexParcel" and a ResumeDestination under
 * "resumeDestination". fromBundle rebuilds both from a Bundle, and getParcel and getDestination
 * return the same two fields. equals, hashCode and toString treat the pair as a value.
 */
package foreigner.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class ForeignerIdInformationFragmentArgs implements NavArgs {

    /**
     * Non-null whenever the instance comes from fromBundle.
     */
    public final DocumentConfirmationParcel branoDexParcel;

    /**
     * Non-null whenever the instance comes from fromBundle.
     */
    public final ResumeDestination resumeDestination;

    // The merged actions read the document parcel as parcel.
    public final DocumentConfirmationParcel getParcel() {
        return branoDexParcel;
    }

    // The screen reads the resume destination as destination.
    public final ResumeDestination getDestination() {
        return resumeDestination;
    }

    public ForeignerIdInformationFragmentArgs(DocumentConfirmationParcel branoDexParcel, ResumeDestination resumeDestination) {
        this.branoDexParcel = branoDexParcel;
        this.resumeDestination = resumeDestination;
    }

    /**
     * branoDexParcel is checked in full (type, then null) before resumeDestination is
     * looked at. A bundle missing both keys therefore reports only branoDexParcel.
     */
    public static final ForeignerIdInformationFragmentArgs fromBundle(Bundle bundle) {
        if (o1_2.w(bundle, "bundle", ForeignerIdInformationFragmentArgs.class, "branoDexParcel")) {
            if (Parcelable.class.isAssignableFrom(DocumentConfirmationParcel.class) || Serializable.class.isAssignableFrom(DocumentConfirmationParcel.class)) {
                DocumentConfirmationParcel documentConfirmationParcel = (DocumentConfirmationParcel) bundle.get("branoDexParcel");
                if (documentConfirmationParcel != null) {
                    // Presence of resumeDestination is checked with containsKey directly, whereas
                    // branoDexParcel goes through o1_2.w. A key present with a null value passes
                    // this check and is rejected by the null check below.
                    if (bundle.containsKey("resumeDestination")) {
                        // Like the parcel's type check, this outcome is fixed by the classes and
                        // is the same on every call.
                        if (Parcelable.class.isAssignableFrom(ResumeDestination.class) || Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                            ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
                            if (resumeDestination != null) {
                                return new ForeignerIdInformationFragmentArgs(documentConfirmationParcel, resumeDestination);
                            }
                            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"branoDexParcel\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(DocumentConfirmationParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"branoDexParcel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForeignerIdInformationFragmentArgs)) {
            return false;
        }
        ForeignerIdInformationFragmentArgs foreignerIdInformationFragmentArgs = (ForeignerIdInformationFragmentArgs) obj;
        // The parcel is compared with the null-safe areEqual, which uses its equals method, and
        // the destination is compared by reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.branoDexParcel, foreignerIdInformationFragmentArgs.branoDexParcel) && this.resumeDestination == foreignerIdInformationFragmentArgs.resumeDestination;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the parcel hash plus the destination hash. For
        // example, a parcel hash of 2 and a destination hash of 5 give 67. Either field being null
        // makes this throw NullPointerException.
        return this.resumeDestination.hashCode() + (this.branoDexParcel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ForeignerIdInformationFragmentArgs(branoDexParcel=" + this.branoDexParcel + ", resumeDestination=" + this.resumeDestination + ')';
    }
}
