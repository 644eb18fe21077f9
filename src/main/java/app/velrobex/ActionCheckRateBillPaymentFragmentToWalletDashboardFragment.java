/*
 * Describes a single navigation action from the check-rate bill payment screen to the wallet
 * dashboard. The navigation library reads getActionId for the action resource and getArguments for
 * the values handed to the destination. Equality, hashing and text form cover both fields, so two
 * directions with the same ticket and flag compare equal.
 */
package app.velrobex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;
public final class ActionCheckRateBillPaymentFragmentToWalletDashboardFragment implements NavDirections {
   /**
    * May be null; it is still written to the bundle, and hashCode treats null as 0.
    */
   public final String ticketId;
   public final boolean fromDeeplink;

   public ActionCheckRateBillPaymentFragmentToWalletDashboardFragment(String ticketId, boolean fromDeeplink) {
      this.ticketId = ticketId;
      this.fromDeeplink = fromDeeplink;
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach this
      // object's fields.
      Bundle bundle = new Bundle();
      // These key strings are the names the destination must read the values back under.
      bundle.putString("ticketId", this.ticketId);
      bundle.putBoolean("fromDeeplink", this.fromDeeplink);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_CheckRateBillPaymentFragment_to_WalletDashboardFragment;
   }

   @Override
   public final String toString() {
      return "ActionCheckRateBillPaymentFragmentToWalletDashboardFragment(ticketId=" + this.ticketId + ", fromDeeplink=" + this.fromDeeplink + ')';
   }

   @Override
   public final int hashCode() {
      String ticketId = this.ticketId;
      int result;
      if (ticketId == null) {
         result = 0;
      } else {
         result = ticketId.hashCode();
      }

      // The boolean counts as 1 or 0. For example, a null ticketId with fromDeeplink true gives 0
      // * 31 + 1 = 1.
      result = result * 31 + (this.fromDeeplink ? 1 : 0);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionCheckRateBillPaymentFragmentToWalletDashboardFragment)) {
         return false;
      } else {
         ActionCheckRateBillPaymentFragmentToWalletDashboardFragment action = (ActionCheckRateBillPaymentFragmentToWalletDashboardFragment)other;
         if (!Intrinsics.areEqual(this.ticketId, action.ticketId)) {
            return false;
         } else if (this.fromDeeplink != action.fromDeeplink) {
            return false;
         } else {
            return true;
         }
      }
   }
}
