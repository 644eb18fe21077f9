/*
 * Consumer attached to the check-rate view model. Indices 0 and 1 receive a Disposable and emit
 * true on quoteSubject. Any other index receives a UI model and, while initialLoad is set, updates
 * the loading state and then clears the flag.
 */
package app.checkrate;

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
public final class ViewModelUiConsumer implements Consumer {
    public final AdvancedCheckRateViewModel viewModel;
    public final int index;

    public ViewModelUiConsumer(AdvancedCheckRateViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object t) {
        switch (index) {
            case 0:
                {
                    // The Disposable is not used; receiving it is only the cue to emit true.
                    Disposable disposable = (Disposable) t;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.quoteSubject.onNext(true);
                    break;
                }
            case 1:
                {
                    Disposable disposable = (Disposable) t;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.quoteSubject.onNext(true);
                    break;
                }
            default:
                {
                    final AdvancedCheckRateUiModel uiModel = (AdvancedCheckRateUiModel) t;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    boolean initialLoad = viewModel.initialLoad;
                    // Clearing initialLoad right after the call means later models skip this step
                    // until the flag is set again. The call here always receives true.
                    if (initialLoad) {
                        viewModel.updateLoadingState(initialLoad);
                        viewModel.initialLoad = false;
                    }
                    break;
                }
        }
    }
}
