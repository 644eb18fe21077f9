package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action whose arguments bundle is built by toBundle(): the action classes that
 * implement it name the bundle method so, and the navigator reads it as the arguments.
 */
public interface DestinationAction extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
