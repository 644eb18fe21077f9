/*
 * Holds the camera screen's navigation arguments: which lens to open, where to go afterwards, and
 * an optional instruction text. fromBundle rebuilds an instance from a Bundle, filling in the
 * destination default and rejecting a missing lens. equals, hashCode and toString give it value
 * semantics over the three fields.
 */
package app.ui.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.util.Utils;

/**
 * The fragment argument payload for [CameraCaptureFragment].
 *
 * @property lensFacing The camera to be opened.
 * @property destination The destination of this fragment.
 * @property instruction The capture instruction.
 */
public final class CameraCaptureArgs implements androidx.navigation.NavArgs {
    public final int lensFacing;
    public final CameraPermissionRequestDestination destination;
    /**
     * Nullable: fromBundle stores null when the bundle has no instruction key.
     */
    public final String instruction;

    public CameraCaptureArgs(int lensFacing, CameraPermissionRequestDestination destination, String str) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.lensFacing = lensFacing;
        this.destination = destination;
        this.instruction = str;
    }

    /**
     * Reads destination first, then lensFacing, so a null destination throws before a missing
     * lensFacing is reported; the instruction is read last.
     */
    public static final CameraCaptureArgs fromBundle(Bundle bundle) {
        CameraPermissionRequestDestination destination;
        if (o1_2.w(bundle, "bundle", CameraCaptureArgs.class, "destination")) {
            // Enums are Serializable, so an enum destination type passes this check; any other
            // type must be Parcelable or Serializable.
            if (!Parcelable.class.isAssignableFrom(CameraPermissionRequestDestination.class)
                    && !Serializable.class.isAssignableFrom(CameraPermissionRequestDestination.class)) {
                throw new UnsupportedOperationException(CameraPermissionRequestDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            destination = (CameraPermissionRequestDestination) bundle.get("destination");
            // A present key holding null is rejected; only an absent key falls back to the
            // default.
            if (destination == null) {
                throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
            }
        } else {
            destination = CameraPermissionRequestDestination.CAMERA_CAPTURE;
        }
        // lensFacing has no default, so a bundle without it fails even when the other two keys are
        // present.
        if (bundle.containsKey("lensFacing")) {
            return new CameraCaptureArgs(bundle.getInt("lensFacing"), destination, bundle.containsKey("instruction") ? bundle.getString("instruction") : null);
        }
        throw new IllegalArgumentException("Required argument \"lensFacing\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraCaptureArgs)) {
            return false;
        }
        CameraCaptureArgs cameraCaptureArgs = (CameraCaptureArgs) obj;
        if (this.lensFacing != cameraCaptureArgs.lensFacing) {
            return false;
        }
        // Compared by reference, not by equals().
        if (this.destination != cameraCaptureArgs.destination) {
            return false;
        }
        return Intrinsics.areEqual(this.instruction, cameraCaptureArgs.instruction);
    }

    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; e.g. lensFacing 1 and
        // instruction null give (destination hash + 31) * 31.
        int iHashCode = (this.destination.hashCode() + (this.lensFacing * 31)) * 31;
        String str = this.instruction;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraCaptureFragmentArgs(lensFacing=");
        sb.append(this.lensFacing);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", instruction=");
        return Utils.appendStringChar(sb, this.instruction, ')');
    }
}
