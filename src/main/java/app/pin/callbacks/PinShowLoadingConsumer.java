/*
 * Implements an RxJava Consumer that pushes TRUE into the PIN view model's resultSubject each time
 * it accepts a value. Every branch casts the argument to Disposable and then ignores it, and
 * caseIds 0 to 4 and the default all behave the same. A value of any other type fails the cast
 * with ClassCastException, so the consumer fits only hooks that pass it a Disposable.
 */
package app.pin.callbacks;

import com.ralremex.passenger.ui.common.pin.PinViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class PinShowLoadingConsumer implements Consumer {
    /**
     * Any int is accepted; every value leads to the same TRUE emission.
     */
    public final int caseId;
    public final PinViewModel viewModel;

    public PinShowLoadingConsumer(PinViewModel pinViewModel, int i) {
        this.caseId = i;
        this.viewModel = pinViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // The Disposable is not passed on; only its type matters, through this cast.
                Disposable disposable = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // When PinHideLoadingAction is attached to the same chain, it later pushes FALSE,
                // so the subject receives a TRUE/FALSE pair.
                this.viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
            case 2:
                Disposable disposable3 = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
            case 3:
                Disposable disposable4 = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
            case 4:
                Disposable disposable5 = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
            default:
                Disposable disposable6 = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
