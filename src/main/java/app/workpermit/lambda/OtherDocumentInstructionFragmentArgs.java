package app.workpermit.lambda;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel;

import java.io.Serializable;

/**
 * Navigation arguments. branoDexIndicator is required and never null after fromBundle;
 * workPermitInstructionParcel is optional and may be null.
 */
public final class OtherDocumentInstructionFragmentArgs implements androidx.navigation.NavArgs {

    public final BranoDexIndicator branoDexIndicator;
    public final WorkPermitInstructionParcel workPermitInstructionParcel;
    // The camera flag and the optional document list the screen reads from its arguments.
    public boolean shouldLaunchCameraCaptureScreen;
    public java.util.List<?> documentIndicatorList;

    public OtherDocumentInstructionFragmentArgs(BranoDexIndicator branoDexIndicator, WorkPermitInstructionParcel workPermitInstructionParcel) {
        this.branoDexIndicator = branoDexIndicator;
        this.workPermitInstructionParcel = workPermitInstructionParcel;
    }

    /** The indicator under the name the screen's actions read it by. */
    public final BranoDexIndicator getIndicator() {
        return branoDexIndicator;
    }

    /**
     * Reads the optional parcel first, then the required indicator. A missing indicator key or a
     * null indicator value throws IllegalArgumentException, so callers never get an args object
     * without one.
     */
    // Reads the optional camera flag (default false) and document list (default null).
    private static OtherDocumentInstructionFragmentArgs withOptionalArgs(OtherDocumentInstructionFragmentArgs args, Bundle bundle) {
        args.shouldLaunchCameraCaptureScreen = bundle.getBoolean("shouldLaunchCameraCaptureScreen", false);
        args.documentIndicatorList = (java.util.List<?>) bundle.get("documentIndicatorList");
        return args;
    }

    public static final OtherDocumentInstructionFragmentArgs fromBundle(Bundle bundle) {

        // Stays null unless o1_2.w returns true for the workPermitInstructionParcel key.
        WorkPermitInstructionParcel workPermitParcel = null;

        if (o1_2.w(bundle, "bundle", OtherDocumentInstructionFragmentArgs.class, "workPermitInstructionParcel")) {

            // These checks test fixed classes, so every call gives the same answer. They throw
            // only if the type implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(WorkPermitInstructionParcel.class)
                    && !Serializable.class.isAssignableFrom(WorkPermitInstructionParcel.class)) {
                throw new UnsupportedOperationException(WorkPermitInstructionParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Bundle.get is untyped. A value of another type under this key fails here with
            // ClassCastException.
            workPermitParcel = (WorkPermitInstructionParcel) bundle.get("workPermitInstructionParcel");
        }

        if (!bundle.containsKey("branoDexIndicator")) {
            throw new IllegalArgumentException("Required argument \"branoDexIndicator\" is missing and does not have an android:defaultValue");
        }

        if (!Parcelable.class.isAssignableFrom(BranoDexIndicator.class)
                && !Serializable.class.isAssignableFrom(BranoDexIndicator.class)) {
            throw new UnsupportedOperationException(BranoDexIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        BranoDexIndicator foreignDocIndicator = (BranoDexIndicator) bundle.get("branoDexIndicator");

        // A key that is present but maps to null is rejected the same way as a missing key.
        if (foreignDocIndicator != null) {
            return withOptionalArgs(new OtherDocumentInstructionFragmentArgs(foreignDocIndicator, workPermitParcel), bundle);
        }

        throw new IllegalArgumentException("Argument \"branoDexIndicator\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OtherDocumentInstructionFragmentArgs)) {
            return false;
        } else {
            OtherDocumentInstructionFragmentArgs other = (OtherDocumentInstructionFragmentArgs) obj;

            // Identity comparison is enough because BranoDexIndicator is an enum with one
            // instance per constant.
            if (this.branoDexIndicator != other.branoDexIndicator) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(workPermitInstructionParcel, other.workPermitInstructionParcel)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences the indicator, so an instance built through the constructor with null
        // throws here. A null parcel adds 0 to the hash.
        int result = branoDexIndicator.hashCode();
        result = 31 * result + (workPermitInstructionParcel == null ? 0 : workPermitInstructionParcel.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OtherDocumentInstructionFragmentArgs(branoDexIndicator=" + this.branoDexIndicator + ", workPermitInstructionParcel=" + this.workPermitInstructionParcel + ")";
    }

}
