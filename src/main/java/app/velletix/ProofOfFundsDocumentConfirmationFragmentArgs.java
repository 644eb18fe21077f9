/*
 * Reads and holds the two required navigation arguments of the proof-of-funds confirmation screen:
 * a DocumentConfirmationParcel under branoDexParcel and a ResumeDestination under
 * resumeDestination. fromBundle rejects a bundle that lacks either key or holds null for it, so
 * objects built through it have both fields non-null. hashCode and toString rely on that. equals
 * and hashCode compare the two fields, not identity.
 */
package app.velletix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

// Navigation arguments of the proof-of-funds document confirmation screen.
public final class ProofOfFundsDocumentConfirmationFragmentArgs implements androidx.navigation.NavArgs {
    public final DocumentConfirmationParcel branoDexParcel;
    public final ResumeDestination resumeDestination;

    public ProofOfFundsDocumentConfirmationFragmentArgs(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination destination) {
        this.branoDexParcel = documentConfirmationParcel;
        this.resumeDestination = destination;
    }

    public static final ProofOfFundsDocumentConfirmationFragmentArgs fromBundle(Bundle bundle) {
        Parcelable parcelable;
        ResumeDestination resumeDestination;
        // The first key is checked through o1_2.w with the bundle and this class; a false result
        // is treated as a missing argument.
        if (o1_2.w(bundle, "bundle", ProofOfFundsDocumentConfirmationFragmentArgs.class, "branoDexParcel")) {
            // The type test runs before the read, so a type that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException rather than a later cast
            // error.
            if (Parcelable.class.isAssignableFrom(DocumentConfirmationParcel.class) || Serializable.class.isAssignableFrom(DocumentConfirmationParcel.class)) {
                parcelable = (DocumentConfirmationParcel)
                        bundle.get("branoDexParcel");
                if (parcelable == null) {
                    throw new IllegalArgumentException("Argument \"branoDexParcel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DocumentConfirmationParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"branoDexParcel\" is missing and does not have an android:defaultValue");
        }
        // The second key follows the same rules and is checked only after branoDexParcel has
        // passed, so a bundle missing both keys reports branoDexParcel.
        if (bundle.containsKey("resumeDestination")) {
            if (Parcelable.class.isAssignableFrom(ResumeDestination.class) || Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                resumeDestination = (ResumeDestination)
                        bundle.get("resumeDestination");
                if (resumeDestination == null) {
                    throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        return new ProofOfFundsDocumentConfirmationFragmentArgs((DocumentConfirmationParcel)
                parcelable, resumeDestination);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofOfFundsDocumentConfirmationFragmentArgs)) {
            return false;
        }
        ProofOfFundsDocumentConfirmationFragmentArgs proofOfFundsDocumentConfirmationFragmentArgs = (ProofOfFundsDocumentConfirmationFragmentArgs) obj;
        // The parcel is compared with equals through the null-safe areEqual, while the destination
        // is compared by reference.
        return kotlin.jvm.internal.Intrinsics.areEqual((Object)
                this.branoDexParcel, (Object)
                proofOfFundsDocumentConfirmationFragmentArgs.branoDexParcel) && this.resumeDestination == proofOfFundsDocumentConfirmationFragmentArgs.resumeDestination;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier 31: the parcel hash times 31, plus the
        // destination hash.
        return this.resumeDestination.hashCode() + (this.branoDexParcel.hashCode() * 31);
    }

    @Override
    public String toString() {
        return o1_2.k(new StringBuilder("ProofOfFundsDocumentConfirmationFragmentArgs(branoDexParcel=")
                .append(this.branoDexParcel).append(", resumeDestination="), this.resumeDestination, ')');
    }
}
