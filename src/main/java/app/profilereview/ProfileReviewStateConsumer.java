/*
 * Reacts to each value it receives by pushing Boolean.TRUE onto the view model's
 * validationSubject. The caseIndex picks a switch branch, and the two branches run the same steps.
 */
package app.profilereview;

import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileReviewStateConsumer implements Consumer {
    /**
     * Picks the switch branch. 0 and every other value lead to the same cast and emission.
     */
    public final int caseIndex;
    public final ProfileReviewInformationViewModel viewModel;

    public ProfileReviewStateConsumer(ProfileReviewInformationViewModel fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = fragment;
    }

    @Override
    public final void accept(Object value) {
        int caseIndex = this.caseIndex;
        ProfileReviewInformationViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                // The value is cast to Disposable but never used. A value of another type throws
                // ClassCastException before validationSubject is updated.
                Disposable disposable = (Disposable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.validationSubject.onNext(Boolean.TRUE);
                return;
            default:
                // Same rule as case 0: a value that is not a Disposable throws before the
                // emission.
                Disposable disposable2 = (Disposable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.validationSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
