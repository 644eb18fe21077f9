package util;

import com.ralremex.passenger.common.ui.user.UserViewModel;

/**
 * The R8 default-arguments bridge of UserViewModel.refreshUser(force, ...) under the name the
 * callers use: publish(viewModel, force, unused, mask) refreshes the user (the mask only marks defaults).
 */
public final class SubjectUtils {
    private SubjectUtils() {
    }

    public static void publish(UserViewModel viewModel, boolean force, Object unused, int mask) {
        viewModel.refreshUser(force);
    }
}
