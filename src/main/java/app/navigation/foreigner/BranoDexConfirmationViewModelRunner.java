/*
 * Posts FALSE to one of the view model's flags when run is called, and the id given at
 * construction fixes which flag. run takes no input, so an instance always has the same effect
 * however many times it runs.
 */
package app.navigation.foreigner;

import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

/**
 * Terminal actions chosen by id. They post FALSE to the events that
 * BranoDexConfirmationViewModelObserver sets to TRUE: id 0 clears the loading flag, and
 * every other id clears the error flag.
 */
public final class BranoDexConfirmationViewModelRunner implements Action {
    /**
     * Ids 1, 2 and any value outside 0 to 2 all reach the same error-clearing branch.
     */
    public final int id;
    public final BranoDexConfirmationViewModel viewModel;

    public BranoDexConfirmationViewModelRunner(BranoDexConfirmationViewModel branoDexConfirmationViewModel, int id) {
        this.id = id;
        this.viewModel = branoDexConfirmationViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Lowers the loading flag that BranoDexConfirmationViewModelObserver with id 0
                // raises.
                this.viewModel.loadingEvent.onNext(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Cases 1, 2 and default are identical and lower the error flag that the observer
                // with a matching id raises.
                this.viewModel.errorEvent.onNext(Boolean.FALSE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.errorEvent.onNext(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.errorEvent.onNext(Boolean.FALSE);
                return;
        }
    }
}
