/*
 * Carries the one argument of the check-rate bill payment screen, a BillPaymentParcel, and
 * rebuilds it from a navigation Bundle. fromBundle either returns an instance holding a non-null
 * parcel or throws. Equality and hashing depend only on that parcel.
 */
package app.velrobex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class CheckRateBillPaymentFragmentArgs implements NavArgs {
   public final BillPaymentParcel billPaymentParcel;

   public CheckRateBillPaymentFragmentArgs(BillPaymentParcel billPaymentParcel) {
      this.billPaymentParcel = billPaymentParcel;
   }

   /**
    * Three ways to fail. If the o1_2.w check on the "billPaymentParcel" key returns false, it
    * throws a missing-argument IllegalArgumentException. If the parcel class is neither Parcelable
    * nor Serializable, it throws UnsupportedOperationException. If the stored value is null, it
    * throws IllegalArgumentException.
    */
   public static final CheckRateBillPaymentFragmentArgs fromBundle(Bundle bundle) {
      if (o1_2.w(bundle, "bundle", CheckRateBillPaymentFragmentArgs.class, "billPaymentParcel")) {
         // Checked before reading, so an unsupported parcel class fails with a clear message
         // rather than a later cast error.
         if (!Parcelable.class.isAssignableFrom(BillPaymentParcel.class) && !Serializable.class.isAssignableFrom(BillPaymentParcel.class)) {
            throw new UnsupportedOperationException(BillPaymentParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            // The cast throws ClassCastException if the bundle holds a value of another type under
            // this key.
            BillPaymentParcel parcel = (BillPaymentParcel)bundle.get("billPaymentParcel");
            if (parcel == null) {
               throw new IllegalArgumentException("Argument \"billPaymentParcel\" is marked as non-null but was passed a null value.");
            } else {
               return new CheckRateBillPaymentFragmentArgs(parcel);
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"billPaymentParcel\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final String toString() {
      return "CheckRateBillPaymentFragmentArgs(billPaymentParcel=" + this.billPaymentParcel + ')';
   }

   @Override
   public final int hashCode() {
      // fromBundle never passes a null parcel here, so instances it creates can always be hashed.
      return this.billPaymentParcel.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckRateBillPaymentFragmentArgs)) {
         return false;
      } else {
         CheckRateBillPaymentFragmentArgs args = (CheckRateBillPaymentFragmentArgs)other;
         if (!Intrinsics.areEqual(this.billPaymentParcel, args.billPaymentParcel)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
