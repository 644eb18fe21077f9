/*
 * Describes the navigation from the wallet dashboard to a transfer receipt, carrying a ticket id
 * and two flags, fromPayment and isRefunded. getArguments writes all three into a new bundle under
 * keys named after the fields, and equals and hashCode compare every field.
 */
package app.wallet.dashboard;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWalletDashBoardFragmentToTransferReceiptFragment
  implements NavDirections
{
  public final int actionId;
  public final boolean fromPayment;
  public final boolean isRefunded;
  public final String ticketId;

  public ActionWalletDashBoardFragmentToTransferReceiptFragment(String ticketId, boolean fromPayment, boolean isRefunded)
  {
    this.ticketId = ticketId;
    this.fromPayment = fromPayment;
    this.isRefunded = isRefunded;
    // The action id is the same for every instance, so destinations never differ, only the
    // arguments.
    this.actionId = R.id.action_WalletDashBoardFragment_to_TransferReceiptFragment;
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    bundle.putString("ticketId", this.ticketId);
    bundle.putBoolean("fromPayment", this.fromPayment);
    // The two booleans are always written, so the receiver finds both keys even when the flags are
    // false.
    bundle.putBoolean("isRefunded", this.isRefunded);
    return bundle;
  }

  @Override
  public final int getActionId()
  {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof ActionWalletDashBoardFragmentToTransferReceiptFragment))
      return false;
    ActionWalletDashBoardFragmentToTransferReceiptFragment action = (ActionWalletDashBoardFragmentToTransferReceiptFragment)other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, action.ticketId))
      return false;
    // The ticket id is checked first, then each flag, and the first mismatch returns false.
    if (this.fromPayment != action.fromPayment)
      return false;
    return this.isRefunded == action.isRefunded;
  }

  @Override
  public final int hashCode()
  {
    // ticketId must be non-null here because it is dereferenced directly. Example: ticket hash h,
    // fromPayment false and isRefunded true give 961h + 1, while fromPayment true and isRefunded
    // false give 961h + 31, so swapping the flags changes the hash.
    int hash = this.ticketId.hashCode() * 31;
    hash = (hash + (this.fromPayment ? 1 : 0)) * 31;
    return hash + (this.isRefunded ? 1 : 0);
  }

  @Override
  public final String toString()
  {
    return new StringBuilder().append("ActionWalletDashBoardFragmentToTransferReceiptFragment(ticketId=").append(this.ticketId).append(", fromPayment=").append(this.fromPayment).append(", isRefunded=").append(this.isRefunded).append(')').toString();
  }
}
