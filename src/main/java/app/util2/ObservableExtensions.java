package app.util2;

import com.ralremex.passenger.common.ui.user.UserViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The consent screens' call of UserViewModel.refreshUser(force,
 * onComplete) in its default-argument form (the same call as UseCaseRunner.run).
 */
public final class ObservableExtensions {
    private ObservableExtensions() {
    }

    public static void subscribeWithLoader(UserViewModel viewModel, boolean force, Function0 onComplete, int mask) {
        UseCaseRunner.run(viewModel, force, onComplete, mask);
    }
}
