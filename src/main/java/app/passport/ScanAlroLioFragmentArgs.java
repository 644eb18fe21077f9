package app.passport;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import androidx.navigation.NavArgs;

import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;

import java.io.Serializable;

/**
 * Navigation arguments for the scan screen. Equality and hash depend only on the single parcel.
 */
public final class ScanAlroLioFragmentArgs implements NavArgs {
    public final ScanAlroLioParcel scanAlroLioParcel;

    public ScanAlroLioFragmentArgs(ScanAlroLioParcel scanAlroLioParcel) {
        this.scanAlroLioParcel = scanAlroLioParcel;
    }

    /**
     * The bundle must contain the key "scanAlroLioParcel" and hold a non-null value there.
     * Each failure throws IllegalArgumentException with its own message.
     */
    public static final ScanAlroLioFragmentArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", ScanAlroLioFragmentArgs.class, "scanAlroLioParcel")) {
            throw new IllegalArgumentException("Required argument \"scanAlroLioParcel\" is missing and does not have an android:defaultValue");
        }
        Class clazz = ScanAlroLioParcel.class;
        ScanAlroLioParcel value = null;
        // The check tests a fixed class, so its result is the same on every call. The
        // UnsupportedOperationException branch is reached only if ScanAlroLioParcel stops
        // implementing Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(clazz) || Serializable.class.isAssignableFrom(clazz)) {
            value = (ScanAlroLioParcel) bundle.get("scanAlroLioParcel");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"scanAlroLioParcel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ScanAlroLioParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new ScanAlroLioFragmentArgs(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScanAlroLioFragmentArgs)) {
            return false;
        }
        ScanAlroLioFragmentArgs other = (ScanAlroLioFragmentArgs) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scanAlroLioParcel, other.scanAlroLioParcel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.scanAlroLioParcel.hashCode();
    }

    @Override
    public final String toString() {
        return "ScanAlroLioFragmentArgs(scanAlroLioParcel=" + this.scanAlroLioParcel + ")";
    }
}
