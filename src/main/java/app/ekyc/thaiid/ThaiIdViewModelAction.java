/*
 * Finishes a view model operation by resetting its subjects: kind 0 clears the loading flag, and
 * any other kind clears it and enables the next button, undoing what ThaiIdViewModelConsumer kinds
 * 0 and 1 set.
 */
package app.ekyc.thaiid;

import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel;

public final class ThaiIdViewModelAction implements io.reactivex.rxjava3.functions.Action {

    public final ThaiIdInformationViewModel viewModel;
    // Selects which of the view model's callbacks this instance handles
    public final int kind;

    public ThaiIdViewModelAction(ThaiIdInformationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isLoading().onNext(Boolean.FALSE);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Loading is cleared before the button is enabled, so observers see loading end
                // before the button turns on.
                this.viewModel.isLoading().onNext(Boolean.FALSE);
                this.viewModel.getEnableNextButton().onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
