/*
 * A navigation target with no arguments. Two instances are equal exactly when their action ids
 * match.
 */
package app.ui.dispatch;

import android.os.Bundle;

/* A navigation action without arguments: only the id of the action in the graph. */
public final class NavigateToAction implements androidx.navigation.NavDirections {

    private final int actionId;

    public NavigateToAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new empty Bundle on each call, so no caller sees another caller's changes.
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NavigateToAction && ((NavigateToAction) other).actionId == actionId);
    }

    @Override
    public int hashCode() {
        // Depends only on actionId, as equals does. For example, actionId 5 gives 36.
        return 31 + actionId;
    }

    @Override
    public String toString() {
        return "NavigateToAction(actionId=" + actionId + ")";
    }
}
