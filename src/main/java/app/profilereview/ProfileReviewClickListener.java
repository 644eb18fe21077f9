/*
 * Handles clicks on the profile review screen, choosing what to do from the action index fixed
 * when the listener is built. Actions 0, 1 and 2 take the fragment's mainNavigator and navigate
 * from the review destination to the address, permanent address and workplace address screens,
 * each with the ADDRESS_REVIEW flow indicator. Action 3, and any value not listed, sets the view
 * model's isPayoutFlow flag and re-emits the current user profile. Action 4 reads that same flag
 * to choose between simply signalling the next step and first saving the occupation data, then
 * clears the flag, so its result depends on whether action 3 or the default ran before it.
 */
package app.profilereview;

import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.form.EKycProfileFormInput;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment;
import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import app.onboarding.navigation.MainNavigator;
import app.onboarding.navigation.TransactionNavigator;
import app.navigation.actions.NavigationHelper;
import app.errors2.OccupationInput;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;
import app.util2.ObservableUtils;
import schedulers.SchedulersProvider;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ProfileReviewClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Any value outside 0 to 4 takes the default branch,
     * which does the same as 3.
     */
    public final int action;
    public final ProfileInformationReviewFragment fragment;

    public ProfileReviewClickListener(ProfileInformationReviewFragment fragment,int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The review screen's destination id, passed to each of the three navigate calls together
        // with the action.
        Integer number = R.id.profileReviewInformationFragment;
        int action = this.action;
        ProfileInformationReviewFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int initMarker = ProfileInformationReviewFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainNavigator mainNavigator = fragment.mainNavigator;
                // A null mainNavigator means the property has not been set yet.
                // throwUninitializedPropertyAccessException throws in that case, so the throw null
                // after it is never reached.
                if (mainNavigator == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                    throw null;
                }
                // The navigator must also be a TransactionNavigator, or this cast throws
                // ClassCastException.
                TransactionNavigator transactionNavigator = (TransactionNavigator) ((MainNavigator) mainNavigator);
                ResumeDestination resumeDestination = ResumeDestination.ADDRESS;
                EKycIndicator eKycIndicator = EKycIndicator.ADDRESS_REVIEW;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
                // The three address cases differ only in the ResumeDestination and the action
                // class. The flow indicator and the starting id are the same in each.
                NavigationHelper.navigate(transactionNavigator, new ActionToAddressFragment(resumeDestination, eKycIndicator), number, null, 4);
                break;
            case 1:
                int initMarker2 = ProfileInformationReviewFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainNavigator mainNavigator2 = fragment.mainNavigator;
                if (mainNavigator2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                    throw null;
                }
                TransactionNavigator transactionNavigator2 = (TransactionNavigator) ((MainNavigator) mainNavigator2);
                ResumeDestination resumeDestination2 = ResumeDestination.PERMANENT_ADDRESS;
                EKycIndicator eKycIndicator2 = EKycIndicator.ADDRESS_REVIEW;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination2, "resumeDestination");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator2, "flowIndicator");
                // Same steps as the address case, with PERMANENT_ADDRESS as the resume
                // destination.
                NavigationHelper.navigate(transactionNavigator2, new ActionToPermanentAddressFragment(resumeDestination2, eKycIndicator2), number, null, 4);
                break;
            case 2:
                int initMarker3 = ProfileInformationReviewFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainNavigator mainNavigator3 = fragment.mainNavigator;
                if (mainNavigator3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                    throw null;
                }
                TransactionNavigator transactionNavigator3 = (TransactionNavigator) ((MainNavigator) mainNavigator3);
                ResumeDestination resumeDestination3 = ResumeDestination.WORKPLACE_ADDRESS;
                EKycIndicator eKycIndicator3 = EKycIndicator.ADDRESS_REVIEW;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination3, "resumeDestination");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator3, "flowIndicator");
                // Same steps again, with WORKPLACE_ADDRESS as the resume destination.
                NavigationHelper.navigate(transactionNavigator3, new ActionToWorkPlaceAddressFragment(resumeDestination3, eKycIndicator3), number, null, 4);
                break;
            case 3:
                int initMarker4 = ProfileInformationReviewFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileReviewInformationViewModel viewModel = fragment.getViewModel().selfRef;
                // The flag is set before the emission, so observers of userProfileSubject already
                // see isPayoutFlow as true.
                viewModel.isPayoutFlow = true;
                BehaviorSubject behaviorSubject = viewModel.userProfileSubject;
                // Re-emits the subject's own current value, which pushes the same profile to its
                // observers again. If the subject holds no value yet, getValue returns null and
                // RxJava's onNext throws NullPointerException.
                behaviorSubject.onNext(behaviorSubject.getValue());
                break;
            case 4:
                int initMarker5 = ProfileInformationReviewFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileReviewInformationViewModel viewModel2 = fragment.getViewModel().selfRef;
                // Outside the payout flow, the only step is an emission on
                // navigateToNextStepSubject. Inside it, the occupation data is saved and the
                // navigation subject is not touched here.
                if (!viewModel2.isPayoutFlow) {
                    viewModel2.navigateToNextStepSubject.onNext(Unit.INSTANCE);
                } else {
                    // The current form state is cast to EKycProfileFormInput. Its occupation, free
                    // text, salary pair and selected occupation id become the OccupationInput
                    // passed to addressRepository.execute.
                    EKycProfileFormInput kycFormInputValue = (EKycProfileFormInput) viewModel2.formInputState.currentValue();
                    String occupation = kycFormInputValue.getOccupation();
                    String occupationFreeText = kycFormInputValue.getOccupationFreeText();
                    Pair amount = kycFormInputValue.getSalary();
                    String categoryCode = kycFormInputValue.getSelectedOccupationId();
                    OccupationInput occupationInput = new OccupationInput(occupation, occupationFreeText, amount, categoryCode);
                    Completable completable = viewModel2.addressRepository.execute(occupationInput);
                    viewModel2.schedulers.getClass();
                    // The save runs on RxJava's io scheduler, and its result is delivered on the
                    // Android main thread.
                    Completable completable2 = completable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    PublishSubject errorSubject = viewModel2.errorSubject;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorSubject, "_error");
                    // Errors are forwarded to errorSubject through ErrorConsumer, and completion
                    // goes to ViewModelSupplier. The subscription is handed to addDisposable, and
                    // the Completable does no work until it is subscribed here.
                    viewModel2.addDisposable(ObservableUtils.subscribeBy(completable2, new ErrorConsumer(errorSubject, 1), new ViewModelSupplier(viewModel2, 2)));
                }
                // The flag is cleared as soon as the save is subscribed, not when it finishes. A
                // second action-4 click while the save is still running therefore takes the
                // navigate branch.
                viewModel2.isPayoutFlow = false;
                break;
            default:
                int initMarker6 = ProfileInformationReviewFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileReviewInformationViewModel viewModel3 = fragment.getViewModel().selfRef;
                viewModel3.isPayoutFlow = true;
                BehaviorSubject behaviorSubject2 = viewModel3.userProfileSubject;
                behaviorSubject2.onNext(behaviorSubject2.getValue());
                break;
        }
    }
}
