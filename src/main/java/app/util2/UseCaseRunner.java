package app.util2;

import com.ralremex.passenger.common.ui.user.UserViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The default-argument form of UserViewModel.refreshUser(force,
 * onComplete) as the PIN and passport screens call it (mask bit 1: force takes its default false,
 * bit 2: onComplete takes its default null).
 */
public final class UseCaseRunner {
    private UseCaseRunner() {
    }

    public static void run(UserViewModel viewModel, boolean force, Function0 onComplete, int mask) {
        if ((mask & 1) != 0) {
            force = false;
        }
        if ((mask & 2) != 0) {
            onComplete = null;
        }
        viewModel.refreshUser(force, onComplete);
    }

    public static void execute(UserViewModel viewModel, boolean force, Function0 onComplete, int mask) {
        run(viewModel, force, onComplete, mask);
    }
}
