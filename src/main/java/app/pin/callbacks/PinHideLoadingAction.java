/*
 * Implements an RxJava Action that pushes FALSE into the PIN view model's resultSubject when it
 * runs. Every caseId, 0 to 4 and the default, does the same thing, so the id does not change
 * behaviour. With PinShowLoadingConsumer, which pushes TRUE, the subject receives TRUE and then
 * FALSE when both are attached to one chain.
 */
package app.pin.callbacks;

import com.ralremex.passenger.ui.common.pin.PinViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class PinHideLoadingAction implements io.reactivex.rxjava3.functions.Action {
    /**
     * Any int is accepted; no value changes what run does.
     */
    public final int caseId;
    public final PinViewModel viewModel;

    public PinHideLoadingAction(PinViewModel pinViewModel, int i) {
        this.caseId = i;
        this.viewModel = pinViewModel;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Subject.onNext delivers synchronously, so observers of resultSubject see FALSE
                // on the thread that calls run.
                this.viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
        }
    }
}
