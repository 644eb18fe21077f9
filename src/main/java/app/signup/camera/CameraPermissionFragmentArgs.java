/*
 * Typed navigation arguments for the camera permission screen, read from a Bundle by fromBundle
 * and compared as a value. lensFacing is required, destination falls back to CAMERA_RECORD when
 * o1_2.w returns false, and instruction is left null when its key is absent.
 */
package app.signup.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class CameraPermissionFragmentArgs implements NavArgs {
    public final int lensFacing;
    public final CameraPermissionRequestDestination destination;
    public final String instruction;

    public CameraPermissionFragmentArgs(int lensFacing, CameraPermissionRequestDestination destination, String instruction) {
        this.lensFacing = lensFacing;
        this.destination = destination;
        this.instruction = instruction;
    }

    public static final CameraPermissionFragmentArgs fromBundle(Bundle bundle) {
        CameraPermissionRequestDestination destination;
        if (o1_2.w(bundle, "bundle", CameraPermissionFragmentArgs.class, "destination")) {
            // Enum types implement Serializable, so they pass; only a type that is neither
            // Parcelable nor Serializable fails, and it fails before anything is read.
            if (!Parcelable.class.isAssignableFrom(CameraPermissionRequestDestination.class) && !Serializable.class.isAssignableFrom(CameraPermissionRequestDestination.class)) {
                throw new UnsupportedOperationException(CameraPermissionRequestDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Object value = bundle.get("destination");
            // A null value casts without error, so the null check after the cast still catches it;
            // a stored value of another type throws ClassCastException here.
            destination = (CameraPermissionRequestDestination) value;
            if (value == null) {
                throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
            }
        } else {
            destination = CameraPermissionRequestDestination.CAMERA_RECORD;
        }
        // Checked only after destination has been read. Plain getInt would return 0 for a missing
        // key, so this check is what makes lensFacing required.
        if (!bundle.containsKey("lensFacing")) {
            throw new IllegalArgumentException("Required argument \"lensFacing\" is missing and does not have an android:defaultValue");
        }
        // getString is called only when the key exists, so instruction is null for an absent key
        // and also when the key holds null.
        return new CameraPermissionFragmentArgs(bundle.getInt("lensFacing"), destination, bundle.containsKey("instruction") ? bundle.getString("instruction") : null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPermissionFragmentArgs)) {
            return false;
        }
        CameraPermissionFragmentArgs that = (CameraPermissionFragmentArgs) other;
        if (this.lensFacing != that.lensFacing) {
            return false;
        }
        if (this.destination != that.destination) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.instruction, that.instruction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31 multiplier: with lensFacing 1, a destination hash d and no
        // instruction, the result is (31 + d) * 31 + 0.
        int result = ((this.lensFacing * 31) + this.destination.hashCode()) * 31;
        return result + (this.instruction == null ? 0 : this.instruction.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder sr = builder.append("CameraPermissionRequestFragmentArgs(lensFacing=").append(this.lensFacing);
        sr.append(", destination=").append(this.destination).append(", instruction=").append(this.instruction).append(')');
        return builder.toString();
    }
}
