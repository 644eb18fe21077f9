/*
 * Holds the confirmation screen's two navigation arguments, a document confirmation parcel and a
 * resume destination, and rebuilds them from a Bundle. fromBundle reads the parcel key and then
 * the destination key, casting each stored value. It throws IllegalArgumentException when a key is
 * absent or its value is null, so an instance built that way has both fields non-null. equals,
 * hashCode and toString compare, hash and print the object by these two fields.
 */
package app.navigation.foreigner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.ui.dispatch.NavArgs;

public final class BranoDexConfirmationFragmentArgs implements NavArgs {

    public final DocumentConfirmationParcel branoDexParcel;
    public final ResumeDestination resumeDestination;

    public BranoDexConfirmationFragmentArgs(DocumentConfirmationParcel branoDexParcel, ResumeDestination resumeDestination) {
        this.branoDexParcel = branoDexParcel;
        this.resumeDestination = resumeDestination;
    }

    public static final BranoDexConfirmationFragmentArgs fromBundle(Bundle bundle) {
        DocumentConfirmationParcel documentConfirmationParcel;
        ResumeDestination resumeDestination2;
        // The parcel key is checked first, so a bundle missing both keys reports the parcel error
        // and never reaches the destination check.
        if (o1_2.w(bundle, "bundle", BranoDexConfirmationFragmentArgs.class, "branoDexParcel")) {
            // This type check runs before the cast and throws UnsupportedOperationException rather
            // than IllegalArgumentException.
            if (!Parcelable.class.isAssignableFrom(DocumentConfirmationParcel.class) && !Serializable.class.isAssignableFrom(DocumentConfirmationParcel.class)) {
                throw new UnsupportedOperationException(DocumentConfirmationParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast assumes the stored object is a DocumentConfirmationParcel; a value of
            // another type under this key raises ClassCastException here.
            documentConfirmationParcel = (DocumentConfirmationParcel) bundle.get("branoDexParcel");
            if (documentConfirmationParcel == null) {
                throw new IllegalArgumentException("Argument \"branoDexParcel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"branoDexParcel\" is missing and does not have an android:defaultValue");
        }
        // Unlike the parcel key, presence is tested with a plain containsKey.
        if (bundle.containsKey("resumeDestination")) {
            if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            resumeDestination2 = (ResumeDestination) bundle.get("resumeDestination");
            if (resumeDestination2 == null) {
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        return new BranoDexConfirmationFragmentArgs(documentConfirmationParcel, resumeDestination2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranoDexConfirmationFragmentArgs)) {
            return false;
        }
        BranoDexConfirmationFragmentArgs branoDexConfirmationFragmentArgs = (BranoDexConfirmationFragmentArgs) obj;
        // The parcel is compared with a null-safe equals and the destination by identity, which is
        // enough because ResumeDestination is an enum (BranoDexSwitchMaps uses its values() and
        // ordinal()).
        if (Intrinsics.areEqual(this.branoDexParcel, branoDexConfirmationFragmentArgs.branoDexParcel) && this.resumeDestination == branoDexConfirmationFragmentArgs.resumeDestination) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the hashes as parcel hash times 31 plus destination hash, so swapping which
        // field holds which hash changes the result; it dereferences both fields and so needs them
        // non-null, as fromBundle ensures.
        return this.resumeDestination.hashCode() + (this.branoDexParcel.hashCode() * 31);
    }

    public final String toString() {
        return o1_2.k(new StringBuilder("BranoDexConfirmationFragmentArgs(branoDexParcel=").append(this.branoDexParcel)
                .append(", resumeDestination="), this.resumeDestination, ')');
    }
}
