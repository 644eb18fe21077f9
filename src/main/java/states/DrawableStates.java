package states;

import com.ralremex.passenger.R;

/**
 * Custom drawable states of the app's views: the error state that EditTextWithErrorState merges
 * into its drawable state while it shows an error.
 */
public final class DrawableStates {
    public static final int[] errorState = {R.attr.state_error};

    private DrawableStates() {
    }
}
