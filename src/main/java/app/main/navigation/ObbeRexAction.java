/*
 * Wraps one optional recipient id for navigation, and compares, hashes and prints by that id
 * alone.
 */
package app.main.navigation;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

/**
 * Navigation action from MainFragment to ObbeRexFragment whose only argument is
 * recipientId.
 */
public final class ObbeRexAction implements NavDirections {
    public final int actionId;
    public final String recipientId;

    public ObbeRexAction(String recipientId) {
        // There is no null check here, so recipientId may be null, unlike in EditRecipientAction.
        this.recipientId = recipientId;
        this.actionId = R.id.action_MainFragment_to_ObbeRexFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null id is put into the bundle as a null value under "recipientId", not omitted.
        bundle.putString("recipientId", this.recipientId);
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
        if (!(obj instanceof ObbeRexAction)) {
            return false;
        }
        // areEqual is null-safe, so two actions with null ids compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.recipientId, ((ObbeRexAction) obj).recipientId);
    }

    public final int hashCode() {
        // A null recipientId hashes to 0, consistent with equals, which also compares null values.
        return this.recipientId == null ? 0 : this.recipientId.hashCode();
    }

    public final String toString() {
        return "ActionMainFragmentToObbeRexFragment(recipientId=" + this.recipientId + ')';
    }
}
