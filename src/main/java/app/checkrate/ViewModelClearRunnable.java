/*
 * Action that emits false on the view model's quoteSubject when run, whatever its index. It is the
 * counterpart of ViewModelUiConsumer, which emits true on the same subject.
 */
package app.checkrate;

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel;

import io.reactivex.rxjava3.functions.Action;
public final class ViewModelClearRunnable implements Action {
    public final AdvancedCheckRateViewModel viewModel;
    public final int index;

    public ViewModelClearRunnable(AdvancedCheckRateViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                // If the view model reference is null, this throws before anything is emitted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.quoteSubject.onNext(false);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.quoteSubject.onNext(false);
                break;
        }
    }
}
