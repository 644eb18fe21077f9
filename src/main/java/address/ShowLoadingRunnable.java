package address;

import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import com.google.android.material.slider.a_2;

import functions.Action;

/**
 * Emits true on loadingSubject when run. Both variants do exactly the same thing.
 */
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
        switch (i) {
            case 0:
                a_2.o(addressViewModel, "this$0");
                addressViewModel.loadingSubject.emit(Boolean.TRUE);
                return;
            default:
                a_2.o(addressViewModel, "this$0");
                addressViewModel.loadingSubject.emit(Boolean.TRUE);
                return;
        }
    }
}
