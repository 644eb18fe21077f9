package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action with its arguments: the action id and the bundle the destination reads
 * (toBundle). It is a NavDirections, so a NavController navigates by it directly.
 */
public interface DestinationDirections extends NavDirections {

    @Override
    int getActionId();

    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
