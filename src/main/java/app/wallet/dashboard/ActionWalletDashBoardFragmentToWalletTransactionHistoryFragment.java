/*
 * Describes the navigation from the wallet dashboard to the transaction history of one wallet,
 * identified by walletId. The navigator gets the fixed action id and a bundle holding only that
 * id, and instances compare and hash by walletId.
 */
package app.wallet.dashboard;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment
  implements NavDirections
{
  public final int actionId;
  public final String walletId;

  public ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment(String walletId)
  {
    this.walletId = walletId;
    this.actionId = R.id.action_WalletDashBoardFragment_to_WalletTransactionHistoryFragment;
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    // A new bundle is built on each call, so changing a returned bundle does not affect later
    // calls.
    bundle.putString("walletId", this.walletId);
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
    if (!(other instanceof ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment))
      return false;
    ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment action = (ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment)other;
    // areEqual accepts nulls on either side without throwing.
    return kotlin.jvm.internal.Intrinsics.areEqual(this.walletId, action.walletId);
  }

  @Override
  public final int hashCode()
  {
    // The hash is walletId's own hash, so walletId is expected to be non-null whenever this is
    // called.
    return this.walletId.hashCode();
  }

  @Override
  public final String toString()
  {
    return new StringBuilder().append("ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment(walletId=").append(this.walletId).append(')').toString();
  }
}
