/*
 * Immutable arguments for the transfer receipt screen: a required ticketId and two flags that
 * default to false when absent. fromBundle checks and reads a Bundle. equals, hashCode and
 * toString all compare or print all three fields.
 */
package app.wallet.receipt2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import dispatch.DestinationArgs;

import app.util.Utils;

public final class TransferReceiptFragmentArgs implements DestinationArgs {
   public final boolean fromPayment;
   public final boolean isRefunded;
   @NonNull
   public final String ticketId;

   public TransferReceiptFragmentArgs(@NonNull String ticketId, boolean fromPayment, boolean isRefunded) {
      this.ticketId = ticketId;
      this.fromPayment = fromPayment;
      this.isRefunded = isRefunded;
   }

   @NonNull
   public static final TransferReceiptFragmentArgs fromBundle(@NonNull Bundle bundle) {
      // An IllegalArgumentException is thrown when this check on the bundle's "ticketId" key
      // fails.
      if (!androidx.fragment.app.o1_2.w(bundle, "bundle", TransferReceiptFragmentArgs.class, "ticketId")) {
         throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
      }
      String ticketId = bundle.getString("ticketId");
      // A key that is present but holds null is rejected separately from a missing key.
      if (ticketId == null) {
         throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
      }
      // A missing flag key gives false instead of an error.
      boolean fromPayment = bundle.containsKey("fromPayment") ? bundle.getBoolean("fromPayment") : false;
      boolean isRefunded = bundle.containsKey("isRefunded") ? bundle.getBoolean("isRefunded") : false;
      return new TransferReceiptFragmentArgs(ticketId, fromPayment, isRefunded);
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      }
      if (!(value instanceof TransferReceiptFragmentArgs)) {
         return false;
      }
      TransferReceiptFragmentArgs that = (TransferReceiptFragmentArgs) value;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, that.ticketId)) {
         return false;
      }
      if (this.fromPayment != that.fromPayment) {
         return false;
      }
      return this.isRefunded == that.isRefunded;
   }

   @Override
   public final int hashCode() {
      // The hash combines the fields in order. For a ticketId hash h with fromPayment true and
      // isRefunded false, it is (h × 31 + 1) × 31 + 0.
      int result = this.ticketId.hashCode() * 31;
      int fromPaymentHash = this.fromPayment ? 1 : 0;
      result = (result + fromPaymentHash) * 31;
      int isRefundedHash = this.isRefunded ? 1 : 0;
      return result + isRefundedHash;
   }

   @NonNull
   @Override
   public final String toString() {
      // The builder, the isRefunded flag and the closing parenthesis are passed to
      // Utils.appendBoolChar to finish the text.
      return Utils.appendBoolChar(new StringBuilder("TransferReceiptFragmentArgs(ticketId=").append(this.ticketId).append(", fromPayment=")
            .append(this.fromPayment).append(", isRefunded="), this.isRefunded, ')');
   }
}
