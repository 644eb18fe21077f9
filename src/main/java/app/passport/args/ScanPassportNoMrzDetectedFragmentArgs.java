/*
 * Reads and holds the single required ScanAlroLioParcel argument for a navigation destination.
 * fromBundle throws IllegalArgumentException when the key check fails or the stored value is null.
 * It throws UnsupportedOperationException when the parcel class is neither Parcelable nor
 * Serializable. Any instance it returns holds a non-null parcel. Equality and hashing depend only
 * on that parcel, so two args are equal exactly when their parcels are.
 */
package app.passport.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;

import java.io.Serializable;

public final class ScanPassportNoMrzDetectedFragmentArgs implements androidx.navigation.NavArgs {
	public final ScanAlroLioParcel scanAlroLioParcel;

	public ScanPassportNoMrzDetectedFragmentArgs(ScanAlroLioParcel scanAlroLioParcel) {
		this.scanAlroLioParcel = scanAlroLioParcel;
	}

	public static final ScanPassportNoMrzDetectedFragmentArgs fromBundle(Bundle bundle) {
		if (!o1_2.w(bundle, "bundle", ScanPassportNoMrzDetectedFragmentArgs.class, "scanAlroLioParcel")) {
			throw new IllegalArgumentException("Required argument \"scanAlroLioParcel\" is missing and does not have an android:defaultValue");
		}

		ScanAlroLioParcel parcel;
		if (!Parcelable.class.isAssignableFrom(ScanAlroLioParcel.class) && !Serializable.class.isAssignableFrom(ScanAlroLioParcel.class)) {
			throw new UnsupportedOperationException(ScanAlroLioParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		} else {
			// Bundle.get returns null both for a missing key and for a stored null; the key check
			// above has already run, so null here means a stored null.
			parcel = (ScanAlroLioParcel) bundle.get("scanAlroLioParcel");
			if (parcel == null) {
				throw new IllegalArgumentException("Argument \"scanAlroLioParcel\" is marked as non-null but was passed a null value.");
			} else {
				return new ScanPassportNoMrzDetectedFragmentArgs(parcel);
			}
		}
	}

	@Override
	public boolean equals(Object other2) {
		if (this == other2) {
			return true;
		}
		if (!(other2 instanceof ScanPassportNoMrzDetectedFragmentArgs)) {
			return false;
		}
		ScanPassportNoMrzDetectedFragmentArgs other = (ScanPassportNoMrzDetectedFragmentArgs) other2;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scanAlroLioParcel, other.scanAlroLioParcel)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Dereferences the field without a check; this is sound for args from fromBundle, but a
		// null passed to the constructor would make this throw.
		return this.scanAlroLioParcel.hashCode();
	}

	@Override
	public String toString() {
		return "ScanPassportNoMrzDetectedFragmentArgs(scanAlroLioParcel=" + this.scanAlroLioParcel + ")";
	}
}
