/*
 * Pushes false onto the view model's loading subject whenever it is called with a Disposable.
 */
package address;

import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadingStateConsumer implements Consumer {
    public final int variant;
    public final AddressViewModel viewModel;

    public LoadingStateConsumer(AddressViewModel addressViewModel, int i) {
        this.variant = i;
        this.viewModel = addressViewModel;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        AddressViewModel addressViewModel = this.viewModel;
        // Both variants behave the same way; the Disposable argument is never used, and only the
        // moment of the call matters.
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                addressViewModel.getLoadingSubject().onNext(Boolean.FALSE);
                return;
            default:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                addressViewModel.getLoadingSubject().onNext(Boolean.FALSE);
                return;
        }
    }
}
