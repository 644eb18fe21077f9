/*
 * Navigation arguments for the scan-failed screen, holding one ScanAlroLioParcel. fromBundle reads
 * the arguments from a Bundle, and equals, hashCode and toString all derive from that one parcel
 * field.
 */
package app.passport.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Instances come only from fromBundle or the constructor; fromBundle never yields a null
 * scanAlroLioParcel.
 */
public final class ScanAlroLioFailedFragmentArgs implements androidx.navigation.NavArgs {
    public final ScanAlroLioParcel scanAlroLioParcel;

    public ScanAlroLioFailedFragmentArgs(ScanAlroLioParcel scanAlroLioParcel) {
        this.scanAlroLioParcel = scanAlroLioParcel;
    }

    public static final ScanAlroLioFailedFragmentArgs fromBundle(Bundle bundle) {
        // When this check returns false, the argument counts as missing and an
        // IllegalArgumentException follows.
        if (!o1_2.w(bundle, "bundle", ScanAlroLioFailedFragmentArgs.class, "scanAlroLioParcel")) {
            throw new IllegalArgumentException("Required argument \"scanAlroLioParcel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ScanAlroLioParcel.class) || Serializable.class.isAssignableFrom(ScanAlroLioParcel.class)) {
            ScanAlroLioParcel scanAlroLioParcel = (ScanAlroLioParcel) bundle.get("scanAlroLioParcel");
            // A key that is present but maps to null is rejected rather than wrapped.
            if (scanAlroLioParcel != null) {
                return new ScanAlroLioFailedFragmentArgs(scanAlroLioParcel);
            }
            throw new IllegalArgumentException("Argument \"scanAlroLioParcel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ScanAlroLioParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanAlroLioFailedFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual handles a null on either side, so two args both holding null parcels
        // are equal.
        if (Intrinsics.areEqual(this.scanAlroLioParcel, ((ScanAlroLioFailedFragmentArgs) obj).scanAlroLioParcel)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.scanAlroLioParcel.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScanAlroLioFailedFragmentArgs(scanAlroLioParcel=");
        builder.append(this.scanAlroLioParcel);
        builder.append(")");
        return builder.toString();
    }
}
