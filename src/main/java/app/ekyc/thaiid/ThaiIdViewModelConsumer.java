/*
 * Reacts to stream events by pushing values into the view model's subjects. Kinds 0 and 1 receive
 * a Disposable and use only its arrival, setting loading to true, with kind 1 also disabling the
 * next button; ThaiIdViewModelAction kinds 0 and 1 set the opposite values. Any other kind
 * receives a ThaiIdFormInput.
 */
package app.ekyc.thaiid;

import com.ralremex.passenger.data.model.form.ThaiIdFormInput;
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel;

public final class ThaiIdViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final ThaiIdInformationViewModel viewModel;
    // Selects which of the view model's callbacks this instance handles
    public final int kind;

    public ThaiIdViewModelConsumer(ThaiIdInformationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isLoading().onNext(Boolean.TRUE);
                return;
            }
            case 1: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isLoading().onNext(Boolean.TRUE);
                this.viewModel.getEnableNextButton().onNext(Boolean.FALSE);
                return;
            }
            default: {
                ThaiIdFormInput thaiIdFormInput = (ThaiIdFormInput) value;
                ThaiIdInformationViewModel viewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The next button tracks form validity on every form emission: a form whose fields
                // are all valid enables it, and a form with any invalid field disables it.
                Boolean valid = thaiIdFormInput.getAreAllFieldsValid();
                viewModel.getEnableNextButton().onNext(valid);
                return;
            }
        }
    }
}
