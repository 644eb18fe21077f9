/*
 * Holds the single navigation argument of a driver-license instruction screen and rebuilds it from
 * a Bundle. fromBundle reads an optional parcel under the key "workPermitInstructionParcel",
 * leaving it null when o1_2.w returns false. equals, hashCode and toString all work on that one
 * field.
 */
package brilelor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class ThaiDriverLicenseInstructionFragmentArgs implements NavArgs {
	public final WorkPermitInstructionParcel workPermitInstructionParcel;

	public ThaiDriverLicenseInstructionFragmentArgs(WorkPermitInstructionParcel workPermitInstructionParcel) {
		this.workPermitInstructionParcel = workPermitInstructionParcel;
	}

	public static final ThaiDriverLicenseInstructionFragmentArgs fromBundle(Bundle bundle) {
		WorkPermitInstructionParcel workPermitInstructionParcel;
		if (o1_2.w(bundle, "bundle", ThaiDriverLicenseInstructionFragmentArgs.class, "workPermitInstructionParcel")) {
			// The type check runs before the cast and throws UnsupportedOperationException if the
			// parcel type is neither Parcelable nor Serializable.
			if (!Parcelable.class.isAssignableFrom(WorkPermitInstructionParcel.class) && !Serializable.class.isAssignableFrom(WorkPermitInstructionParcel.class)) {
				throw new UnsupportedOperationException(WorkPermitInstructionParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			// Bundle.get returns null when the key maps to null, so the field can still be null on
			// this branch; the cast throws ClassCastException if another type is stored under the
			// key.
			workPermitInstructionParcel = (WorkPermitInstructionParcel) bundle.get("workPermitInstructionParcel");
		} else {
			workPermitInstructionParcel = null;
		}
		return new ThaiDriverLicenseInstructionFragmentArgs(workPermitInstructionParcel);
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ThaiDriverLicenseInstructionFragmentArgs that = (ThaiDriverLicenseInstructionFragmentArgs) object;
		return Intrinsics.areEqual(workPermitInstructionParcel, that.workPermitInstructionParcel);
	}

	@Override
	public int hashCode() {
		// A null parcel hashes to 0, which matches equals, where two null fields compare equal
		// through Intrinsics.areEqual.
		return (workPermitInstructionParcel != null ? workPermitInstructionParcel.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "ThaiDriverLicenseInstructionFragmentArgs(" +
				"workPermitInstructionParcel=" + workPermitInstructionParcel +
				")";
	}
}
