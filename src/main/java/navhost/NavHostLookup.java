package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the NavController of the navigation host a fragment belongs to (the fragment's
 * NavHostFragment or the one its view is in).
 */
public final class NavHostLookup {
    private NavHostLookup() {
    }

    public static NavController findController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
