/*
 * Carries one required ScanAlroLioParcel navigation argument and rebuilds it from a Bundle.
 * fromBundle checks three things in order: that the key is present, that the type is Parcelable or
 * Serializable, and that the stored value is non-null. Each failed check throws, so any args it
 * returns hold a non-null parcel. equals, hashCode and toString all work from that single field.
 */
package app.passport.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;

import java.io.Serializable;

public final class PassportMrzInformationFragmentArgs implements androidx.navigation.NavArgs {
	public final ScanAlroLioParcel scanAlroLioParcel;

	public PassportMrzInformationFragmentArgs(ScanAlroLioParcel scanAlroLioParcel) {
		this.scanAlroLioParcel = scanAlroLioParcel;
	}

	public static final PassportMrzInformationFragmentArgs fromBundle(Bundle bundle) {
		if (!o1_2.w(bundle, "bundle", PassportMrzInformationFragmentArgs.class, "scanAlroLioParcel")) {
			throw new IllegalArgumentException("Required argument \"scanAlroLioParcel\" is missing and does not have an android:defaultValue");
		}

		ScanAlroLioParcel parcel;
		// This tests a fixed class, so the answer is the same on every call; it throws only if
		// ScanAlroLioParcel is neither Parcelable nor Serializable.
		if (!Parcelable.class.isAssignableFrom(ScanAlroLioParcel.class) && !Serializable.class.isAssignableFrom(ScanAlroLioParcel.class)) {
			throw new UnsupportedOperationException(ScanAlroLioParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		} else {
			parcel = (ScanAlroLioParcel) bundle.get("scanAlroLioParcel");
			if (parcel == null) {
				throw new IllegalArgumentException("Argument \"scanAlroLioParcel\" is marked as non-null but was passed a null value.");
			} else {
				return new PassportMrzInformationFragmentArgs(parcel);
			}
		}
	}

	@Override
	public boolean equals(Object other2) {
		if (this == other2) {
			return true;
		}
		if (!(other2 instanceof PassportMrzInformationFragmentArgs)) {
			return false;
		}
		PassportMrzInformationFragmentArgs other = (PassportMrzInformationFragmentArgs) other2;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scanAlroLioParcel, other.scanAlroLioParcel)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// No null guard here: fromBundle never stores null, and code calling the constructor
		// directly must also pass a non-null parcel.
		return this.scanAlroLioParcel.hashCode();
	}

	@Override
	public String toString() {
		return "PassportMrzInformationFragmentArgs(scanAlroLioParcel=" + this.scanAlroLioParcel + ")";
	}
}
