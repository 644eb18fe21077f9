/*
 * Sets one of the view model's flags to TRUE when accept is called, with the id fixed at
 * construction choosing the flag: id 0 raises the loading event and every other id raises the
 * error event. BranoDexConfirmationViewModelRunner posts FALSE to the same events by the same ids,
 * so a matching pair raises a flag and later lowers it.
 */
package app.navigation.foreigner;

import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BranoDexConfirmationViewModelObserver implements Consumer {
    /**
     * Any id other than 0, including negative ones, reaches the default branch and behaves like 1
     * and 2.
     */
    public final int id;
    public final BranoDexConfirmationViewModel viewModel;

    public BranoDexConfirmationViewModelObserver(BranoDexConfirmationViewModel branoDexConfirmationViewModel, int id) {
        this.id = id;
        this.viewModel = branoDexConfirmationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            // BranoDexConfirmationViewModelRunner id 0 posts FALSE to this same loading
            // event.
            case 0:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.loadingEvent.onNext(Boolean.TRUE);
                return;
            // Cases 1, 2 and default are identical; each posts TRUE to errorEvent, which the
            // runner with the same id resets.
            case 1:
                Disposable it2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.errorEvent.onNext(Boolean.TRUE);
                return;
            case 2:
                Disposable it3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.errorEvent.onNext(Boolean.TRUE);
                return;
            default:
                Disposable it4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.errorEvent.onNext(Boolean.TRUE);
                return;
        }
    }
}
