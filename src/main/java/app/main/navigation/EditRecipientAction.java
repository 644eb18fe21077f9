/*
 * Navigation directions from MainFragment to EditRecipientFragment that carry a required recipient
 * id and an optional invalidFormInput string. Equality is by value over both fields.
 */
package app.main.navigation;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class EditRecipientAction implements NavDirections {
    public final int actionId;
    public final String invalidFormInput;
    public final String recipientId;

    public EditRecipientAction(String recipientId, String invalidFormInput) {
        // A null recipientId throws here, while invalidFormInput may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        this.recipientId = recipientId;
        this.invalidFormInput = invalidFormInput;
        this.actionId = R.id.action_MainFragment_to_EditRecipientFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("recipientId", this.recipientId);
        // putString stores a null invalidFormInput as a null entry under its key rather than
        // leaving the key out.
        bundle.putString("invalidFormInput", this.invalidFormInput);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditRecipientAction)) {
            return false;
        }
        EditRecipientAction editRecipientAction = (EditRecipientAction) obj;
        // areEqual treats two nulls as equal. Two actions that both lack invalidFormInput are
        // therefore equal whenever their recipientIds match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.recipientId, editRecipientAction.recipientId) && kotlin.jvm.internal.Intrinsics.areEqual(this.invalidFormInput, editRecipientAction.invalidFormInput);
    }

    public final int hashCode() {
        // A null invalidFormInput, which the constructor accepts, hashes as 0. The result is
        // 31 * recipientId.hashCode() + invalidFormInput.hashCode(), or 0 for a null input.
        // recipientId is never null, as the constructor checks it.
        return (this.invalidFormInput == null ? 0 : this.invalidFormInput.hashCode()) + (this.recipientId.hashCode() * 31);
    }

    public final String toString() {
        return "ActionMainFragmentToEditRecipientFragment(recipientId=" + this.recipientId + ", invalidFormInput=" + this.invalidFormInput + ')';
    }
}
