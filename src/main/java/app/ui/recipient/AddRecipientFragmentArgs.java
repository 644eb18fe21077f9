/*
 * Navigation arguments for the add-recipient screen: a recipient indicator and a recipient parcel.
 * fromBundle rebuilds them from a Bundle, checking each key in turn, then each type, then each
 * value. It throws on the first failure, so a missing indicator is reported before anything about
 * the parcel. Equality, hashing and text cover both fields.
 */
package app.ui.recipient;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;
import androidx.navigation.NavArgs;

import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator;
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final
class AddRecipientFragmentArgs implements NavArgs {
	public final AddRecipientIndicator addRecipientIndicator;
	public final AddRecipientParcel addRecipientParcel;

	public AddRecipientFragmentArgs(AddRecipientIndicator addRecipientIndicator,
	AddRecipientParcel addRecipientParcel) {
		this.addRecipientIndicator = addRecipientIndicator;
		this.addRecipientParcel = addRecipientParcel;
	}

	/**
	 * Failures throw IllegalArgumentException for a missing key or a null value, and
	 * UnsupportedOperationException for a type that is neither Parcelable nor Serializable.
	 */
	public static final AddRecipientFragmentArgs fromBundle(Bundle bundle) {
		// If this presence check for the indicator key returns false, reading stops here.
		if (!o1_2.w(bundle, "bundle", AddRecipientFragmentArgs.class,
		             "addRecipientIndicator")) {
			throw new IllegalArgumentException(
					"Required argument \"addRecipientIndicator\" is " +
					"missing and does not have an android:defaultValue");
		}
		AddRecipientIndicator addRecipientIndicator;
		// The indicator class must be Parcelable or Serializable before its value is read and cast
		// from the bundle.
		if (!Parcelable.class.isAssignableFrom(AddRecipientIndicator.class) &&
		    !Serializable.class.isAssignableFrom(AddRecipientIndicator.class)) {
			throw new UnsupportedOperationException(
					AddRecipientIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		// A key that is present but maps to null is rejected, because both arguments are non-null.
		if ((addRecipientIndicator =
				 (AddRecipientIndicator)bundle.get("addRecipientIndicator")) ==
		    null) {
			throw new IllegalArgumentException(
					"Argument \"addRecipientIndicator\" is marked as non-null " +
					"but was passed a null value.");
		}
		// The parcel key is checked with Bundle.containsKey directly, then goes through the same
		// type and null checks as the indicator.
		if (!bundle.containsKey("addRecipientParcel")) {
			throw new IllegalArgumentException(
					"Required argument \"addRecipientParcel\" is missing and does " +
					"not have an android:defaultValue");
		}
		AddRecipientParcel addRecipientParcel;
		if (!Parcelable.class.isAssignableFrom(AddRecipientParcel.class) &&
		    !Serializable.class.isAssignableFrom(AddRecipientParcel.class)) {
			throw new UnsupportedOperationException(
					AddRecipientParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		if ((addRecipientParcel = (AddRecipientParcel)bundle.get("addRecipientParcel")) ==
		    null) {
			throw new IllegalArgumentException(
					"Argument \"addRecipientParcel\" is marked as non-null but was " +
					"passed a null value.");
		}
		return new AddRecipientFragmentArgs(addRecipientIndicator, addRecipientParcel);
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		AddRecipientFragmentArgs args = (AddRecipientFragmentArgs)(!(object instanceof AddRecipientFragmentArgs) ? null :
																   object);
		// The indicator is compared by reference while the parcel uses Intrinsics.areEqual. A
		// non-matching object has already been turned into null and fails the null test.
		return args != null &&
			   this.addRecipientIndicator == args.addRecipientIndicator &&
			   Intrinsics.areEqual(this.addRecipientParcel, args.addRecipientParcel);
	}

	public int hashCode() {
		int result = this.addRecipientIndicator.hashCode();
		// Combines the two hashes as indicatorHash*31 + parcelHash, so swapping field values
		// changes the result.
		return result * 31 + this.addRecipientParcel.hashCode();
	}

	public String toString() {
		return "AddRecipientFragmentArgs(addRecipientIndicator=" +
			   this.addRecipientIndicator + ", addRecipientParcel=" +
			   this.addRecipientParcel + ')';
	}
}
