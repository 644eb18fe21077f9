package app.user;

import com.ralremex.passenger.common.ui.user.UserViewModel;

/**
 * The R8 default-arguments bridge of UserViewModel.refreshUser(force, ...) under the name the
 * callers use: load(viewModel, force, unused, mask) refreshes the user (the mask only marks defaults).
 */
public final class UserLoader {
    private UserLoader() {
    }

    public static void load(UserViewModel viewModel, boolean force, Object unused, int mask) {
        viewModel.refreshUser(force);
    }
}
