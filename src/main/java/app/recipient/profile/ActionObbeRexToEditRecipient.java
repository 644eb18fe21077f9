/*
 * A navigation action from the ObbeRex profile screen to the edit-recipient screen that carries
 * two required strings. The constructor rejects null for either string and fixes actionId to one
 * resource id, so every instance leads to the same destination. getArguments packs both strings
 * into a Bundle for the navigation component to deliver. equals and hashCode look only at the two
 * strings, and that is enough because actionId never differs between instances.
 */
package app.recipient.profile;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionObbeRexToEditRecipient implements NavDirections {
    public final String invalidFormInput;
    public final int actionId;
    public final String recipientId;

    public ActionObbeRexToEditRecipient(String recipientId, String invalidFormInput) {
        Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        Intrinsics.checkNotNullParameter(invalidFormInput, "invalidFormInput");
        this.recipientId = recipientId;
        this.invalidFormInput = invalidFormInput;
        this.actionId = R.id.action_ObbeRexFragment_to_EditRecipientFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changing one result does not change later ones;
        // the keys must match the names the destination reads.
        Bundle bundle = new Bundle();
        bundle.putString("recipientId", this.recipientId);
        bundle.putString("invalidFormInput", this.invalidFormInput);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionObbeRexToEditRecipient)) {
            return false;
        }
        ActionObbeRexToEditRecipient actionObbeRexToEditRecipient = (ActionObbeRexToEditRecipient) obj;
        return Intrinsics.areEqual(this.recipientId, actionObbeRexToEditRecipient.recipientId) && Intrinsics.areEqual(this.invalidFormInput, actionObbeRexToEditRecipient.invalidFormInput);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two hashes as recipientId times 31 plus invalidFormInput, so swapping the
        // values changes the result: hashes 1 and 2 give 33, while 2 and 1 give 64.
        return this.invalidFormInput.hashCode() + (this.recipientId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionObbeRexFragmentToEditRecipientFragment(recipientId=");
        sb.append(this.recipientId);
        sb.append(", invalidFormInput=");
        return Utils.appendStringChar(sb, this.invalidFormInput, ')');
    }
}
