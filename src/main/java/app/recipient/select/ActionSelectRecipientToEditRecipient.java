/*
 * Navigation action from the recipient selection screen to the recipient edit screen, carrying a
 * recipient id and a form-input string as bundle arguments. Equality and hashing use only those
 * two strings.
 */
package app.recipient.select;

import android.os.Bundle;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
import app.util.Utils;

public final class ActionSelectRecipientToEditRecipient implements NavDirections {
    public final int actionId;
    public final String invalidFormInput;
    public final String recipientId;

    public ActionSelectRecipientToEditRecipient(String recipientId, String invalidFormInput) {
        this.recipientId = recipientId;
        this.invalidFormInput = invalidFormInput;
        // The action id is the same for every instance, so equals and hashCode leave it out.
        this.actionId = R.id.action_SelectRecipientFragment_to_EditRecipientFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names the edit screen reads; both values are stored
        // as strings, null included.
        bundle.putString("recipientId", this.recipientId);
        bundle.putString("invalidFormInput", this.invalidFormInput);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSelectRecipientToEditRecipient)) {
            return false;
        }
        ActionSelectRecipientToEditRecipient actionSelectRecipientToEditRecipient = (ActionSelectRecipientToEditRecipient) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        return Intrinsics.areEqual(this.recipientId, actionSelectRecipientToEditRecipient.recipientId) && Intrinsics.areEqual(this.invalidFormInput, actionSelectRecipientToEditRecipient.invalidFormInput);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both strings, so both fields must be non-null here;
        // recipientId is weighted by 31.
        return this.invalidFormInput.hashCode() + (this.recipientId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSelectRecipientFragmentToEditRecipientFragment(recipientId=");
        sb.append(this.recipientId);
        sb.append(", invalidFormInput=");
        return Utils.appendStringChar(sb, this.invalidFormInput, ')');
    }
}
