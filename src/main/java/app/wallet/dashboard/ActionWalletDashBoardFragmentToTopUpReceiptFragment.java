/*
 * Describes the navigation from the wallet dashboard to a top-up receipt, carrying a ticket id, an
 * optional payment provider and a deep-link flag. The action id is fixed at construction,
 * getArguments packs the three fields into a new bundle on every call, and equality and hashing
 * cover all three fields.
 */
package app.wallet.dashboard;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWalletDashBoardFragmentToTopUpReceiptFragment
  implements NavDirections
{
  public final int actionId;
  public final boolean fromDeeplink;
  public final String paymentProvider;
  public final String ticketId;

  public ActionWalletDashBoardFragmentToTopUpReceiptFragment(String ticketId, String paymentProvider, boolean fromDeeplink)
  {
    this.ticketId = ticketId;
    this.paymentProvider = paymentProvider;
    this.fromDeeplink = fromDeeplink;
    // Every instance gets the same action id, so only the three argument fields tell instances
    // apart.
    this.actionId = R.id.action_WalletDashBoardFragment_to_TopUpReceiptFragment;
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    bundle.putString("ticketId", this.ticketId);
    bundle.putString("paymentProvider", this.paymentProvider);
    bundle.putBoolean("fromDeeplink", this.fromDeeplink);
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
    if (!(other instanceof ActionWalletDashBoardFragmentToTopUpReceiptFragment))
      return false;
    ActionWalletDashBoardFragmentToTopUpReceiptFragment action = (ActionWalletDashBoardFragmentToTopUpReceiptFragment)other;
    // areEqual treats two nulls as equal, so null ticket ids or providers match each other instead
    // of throwing.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, action.ticketId))
      return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentProvider, action.paymentProvider))
      return false;
    return this.fromDeeplink == action.fromDeeplink;
  }

  @Override
  public final int hashCode()
  {
    // ticketId is dereferenced without a null check, so hashing expects it to be non-null, while a
    // null paymentProvider adds 0. Example: with ticket hash h, a null provider and fromDeeplink
    // true, the result is (h*31 + 0)*31 + 1 = 961h + 1.
    int hash = this.ticketId.hashCode() * 31;
    String paymentProvider = this.paymentProvider;
    hash = (hash + (paymentProvider == null ? 0 : paymentProvider.hashCode())) * 31;
    return hash + (this.fromDeeplink ? 1 : 0);
  }

  @Override
  public final String toString()
  {
    return new StringBuilder().append("ActionWalletDashBoardFragmentToTopUpReceiptFragment(ticketId=").append(this.ticketId).append(", paymentProvider=").append(this.paymentProvider).append(", fromDeeplink=").append(this.fromDeeplink).append(')').toString();
  }
}
