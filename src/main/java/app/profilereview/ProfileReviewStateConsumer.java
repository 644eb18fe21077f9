package app.profilereview;

import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel;

import um.b_2;

import wm.c_2;

/**
 * Both cases ignore the received value apart from its cast and push true to validationSubject, so
 * caseIndex does not change behaviour.
 */
public final class ProfileReviewStateConsumer implements c_2 {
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
                // The value is cast to b_2 but never used. A value of another type throws
                // ClassCastException before validationSubject is updated.
                b_2 disposable = (b_2) value;
                com.google.android.material.slider.a_2.o(viewModel, "this$0");
                viewModel.validationSubject.onNext(Boolean.TRUE);
                return;
            default:
                b_2 disposable2 = (b_2) value;
                com.google.android.material.slider.a_2.o(viewModel, "this$0");
                viewModel.validationSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
