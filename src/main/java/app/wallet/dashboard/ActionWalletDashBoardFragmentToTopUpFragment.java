/*
 * Describes the navigation from the wallet dashboard to top-up, carrying one optional amount
 * string. The navigator reads the fixed action id and a bundle built fresh on each getArguments
 * call, and two instances are equal and hash alike when their amounts match.
 */
package app.wallet.dashboard;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWalletDashBoardFragmentToTopUpFragment
  implements NavDirections
{
  public final String amount;

  public ActionWalletDashBoardFragmentToTopUpFragment(String amount)
  {
    this.amount = amount;
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    // A null amount is still stored under the "amount" key, so the key is present in the bundle
    // even when its value is null.
    bundle.putString("amount", this.amount);
    return bundle;
  }

  @Override
  public final int getActionId()
  {
    return R.id.action_WalletDashBoardFragment_to_TopUpFragment;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof ActionWalletDashBoardFragmentToTopUpFragment))
      return false;
    ActionWalletDashBoardFragmentToTopUpFragment action = (ActionWalletDashBoardFragmentToTopUpFragment)other;
    return kotlin.jvm.internal.Intrinsics.areEqual(this.amount, action.amount);
  }

  @Override
  public final int hashCode()
  {
    String amount = this.amount;
    // A null amount hashes to 0, so two actions with null amounts are equal and share hash 0.
    return amount == null ? 0 : amount.hashCode();
  }

  @Override
  public final String toString()
  {
    return new StringBuilder().append("ActionWalletDashBoardFragmentToTopUpFragment(amount=").append(this.amount).append(')').toString();
  }
}
