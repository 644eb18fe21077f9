/*
 * Pushes true onto the view model's loading subject each time the action runs.
 */
package address;

import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ShowLoadingRunnable implements Action {
    public final int variant;
    public final AddressViewModel viewModel;

    public ShowLoadingRunnable(AddressViewModel addressViewModel, int i) {
        this.variant = i;
        this.viewModel = addressViewModel;
    }

    @Override
    public final void run() {
        int i = this.variant;
        AddressViewModel addressViewModel = this.viewModel;
        // Both branches are identical, so the variant passed to the constructor has no effect on
        // what is emitted.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                addressViewModel.getLoadingSubject().onNext(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                addressViewModel.getLoadingSubject().onNext(Boolean.TRUE);
                return;
        }
    }
}
