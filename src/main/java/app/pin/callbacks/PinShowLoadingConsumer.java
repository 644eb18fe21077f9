package app.pin.callbacks;

import com.ralremex.passenger.ui.common.pin.PinViewModel;

import um.b_2;
import wm.c_2;

/**
 * Every case id does the same thing: it pushes TRUE to resultSubject. The id only tells instances
 * apart. PinHideLoadingAction pushes the matching FALSE.
 */
public final class PinShowLoadingConsumer implements c_2 {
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
                // The argument is cast but not used. The cast still throws if the argument is not
                // a b_2.
                b_2 disposable = (b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.d(Boolean.TRUE);
                return;
            case 1:
                b_2 disposable2 = (b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.d(Boolean.TRUE);
                return;
            case 2:
                b_2 disposable3 = (b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.d(Boolean.TRUE);
                return;
            case 3:
                b_2 disposable4 = (b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.d(Boolean.TRUE);
                return;
            case 4:
                b_2 disposable5 = (b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.d(Boolean.TRUE);
                return;
            default:
                b_2 disposable6 = (b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resultSubject.d(Boolean.TRUE);
                return;
        }
    }
}
