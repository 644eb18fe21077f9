/*
 * Describes the navigation from the wallet dashboard to a withdrawal receipt, carrying a ticket id
 * and a fromPayment flag. The action id is set once in the constructor; getArguments copies both
 * fields into a fresh bundle, and equality and hashing use both.
 */
package app.wallet.dashboard;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWalletDashBoardFragmentToWithdrawReceiptFragment
  implements NavDirections
{
  public final int actionId;
  public final boolean fromPayment;
  public final String ticketId;

  public ActionWalletDashBoardFragmentToWithdrawReceiptFragment(String ticketId, boolean fromPayment)
  {
    this.ticketId = ticketId;
    this.fromPayment = fromPayment;
    // The same resource id is used for every instance, so only ticketId and fromPayment vary.
    this.actionId = R.id.action_WalletDashBoardFragment_to_WithdrawReceiptFragment;
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    bundle.putString("ticketId", this.ticketId);
    // fromPayment is always written, so the receiving side sees the key even when the flag is
    // false.
    bundle.putBoolean("fromPayment", this.fromPayment);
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
    if (!(other instanceof ActionWalletDashBoardFragmentToWithdrawReceiptFragment))
      return false;
    ActionWalletDashBoardFragmentToWithdrawReceiptFragment action = (ActionWalletDashBoardFragmentToWithdrawReceiptFragment)other;
    // A null ticketId on both sides counts as equal here.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, action.ticketId))
      return false;
    return this.fromPayment == action.fromPayment;
  }

  @Override
  public final int hashCode()
  {
    // ticketId is dereferenced without a check, so it must be non-null when hashing. Example:
    // ticket hash h with fromPayment true gives 31h + 1, and with false gives 31h.
    int hash = this.ticketId.hashCode() * 31;
    return hash + (this.fromPayment ? 1 : 0);
  }

  @Override
  public final String toString()
  {
    return new StringBuilder().append("ActionWalletDashBoardFragmentToWithdrawReceiptFragment(ticketId=").append(this.ticketId).append(", fromPayment=").append(this.fromPayment).append(')').toString();
  }
}
