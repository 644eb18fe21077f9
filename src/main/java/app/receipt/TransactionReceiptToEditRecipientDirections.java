/*
 * Navigation directions for the move from the transaction receipt screen to the edit-recipient
 * screen. It holds two required strings and hands them to the navigation component as a Bundle,
 * along with a fixed action id. The destination looks these arguments up by the Bundle keys
 * "recipientId" and "invalidFormInput".
 */
package app.receipt;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class TransactionReceiptToEditRecipientDirections implements NavDirections {
  public final int actionId;

  public final String recipientId;

  public final String invalidFormInput;

  public TransactionReceiptToEditRecipientDirections(String recipientId,
      String invalidFormInput) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "recipientId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invalidFormInput, "invalidFormInput");
    this.recipientId = recipientId;
    this.invalidFormInput = invalidFormInput;
    // The action id is a resource constant, the same for every instance, so equals and hashCode
    // leave it out.
    actionId = R.id.action_TransactionReceiptFragment_to_EditRecipientFragment;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built on each call, so callers that change it do not affect this object or
    // later calls.
    Bundle __outBundle = new Bundle();
    __outBundle.putString("recipientId", this.recipientId);
    __outBundle.putString("invalidFormInput", this.invalidFormInput);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof; because the class is final, the two
    // tests give the same result here.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransactionReceiptToEditRecipientDirections that = (TransactionReceiptToEditRecipientDirections) object;
    if (this.recipientId != null ? !this.recipientId.equals(that.recipientId) : that.recipientId != null) {
      return false;
    }
    if (this.invalidFormInput != null ? !this.invalidFormInput.equals(that.invalidFormInput) : that.invalidFormInput != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode is called on both fields without a null check, which relies on the constructor
    // rejecting null for each.
    int result = recipientId.hashCode();
    result = 31 * result + invalidFormInput.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTransactionReceiptFragmentToEditRecipientFragment(recipientId=" + recipientId + ", invalidFormInput=" + invalidFormInput + ")";
   }
}
