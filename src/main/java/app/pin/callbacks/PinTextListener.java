/*
 * Receives the finished PIN from a PinEntryEditText and starts the matching PinViewModel request.
 * Selector 0 sets a new PIN for the registration or identification id in the nav args. Any other
 * selector verifies the PIN, but only in the PRE_AUTHENTICATE and PRE_AUTHENTICATE_NEO flows. Each
 * request is wrapped with loading show and hide hooks, subscribed through ObservableUtils, and its
 * Disposable passed to the view model.
 */
package app.pin.callbacks;

import androidx.camera.camera2.internal.z_2;

import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator;
import com.ralremex.passenger.ui.common.pin.PinFragment;
import com.ralremex.passenger.ui.common.pin.PinViewModel;

import io.reactivex.rxjava3.core.Single;

import app.util2.ObservableUtils;
import app.auth.usecase.SetupProfileInput;
import app.auth.ProfileMapper;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Completable;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import app.error.mapper.AppActionTask;

// Handles a completed PIN entry; the selector picks the set-PIN or verify-PIN flow.
public final class PinTextListener implements PinEntryEditText.OnPinEnteredListener {
    /**
     * 0 selects the set-PIN branch; every other value selects the verify branch.
     */
    public final int selector;
    public final PinFragment fragment;

    public PinTextListener(PinFragment pinFragment, int i) {
        this.selector = i;
        this.fragment = pinFragment;
    }

    @Override
    public final void onPinEntered(CharSequence charSequence) {
        int i = this.selector;
        PinFragment pinFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                String registrationOrIdentificationId = pinFragment.getNavArgs().pinParcel.getRegistrationOrIdentificationId();
                // Without an id, the entered PIN is dropped with no request and no message.
                if (registrationOrIdentificationId != null) {
                    PinViewModel pinViewModel = pinFragment.getPinViewModel().self;
                    String charSequence2 = charSequence.toString();
                    pinViewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence2, "pin");
                    // Carries the id and the PIN as typed. The same id is also given to
                    // ProfileMapper below.
                    SetupProfileInput setupProfileInput = new SetupProfileInput(registrationOrIdentificationId, charSequence2);
                    // resendUseCase takes the set-PIN input. Its result is mapped with the same
                    // id, then passed through PinChainFunction selectors 2 and 3, each step
                    // starting only after the previous one emits.
                    Single setPin = pinViewModel.resendUseCase.execute(setupProfileInput);
                    ProfileMapper profileMapper = new ProfileMapper(registrationOrIdentificationId, 3);
                    Single mapped = setPin.map(profileMapper);
                    PinChainFunction pinChainFunction = new PinChainFunction(pinViewModel, 2);
                    Single chained = mapped.flatMap(pinChainFunction);
                    PinChainFunction pinChainFunction2 = new PinChainFunction(pinViewModel, 3);
                    Single chained2 = chained.flatMap(pinChainFunction2);
                    PinShowLoadingConsumer pinShowLoadingConsumer = new PinShowLoadingConsumer(pinViewModel, 3);
                    // Loading is shown on subscribe and hidden by doFinally after success, error
                    // or disposal. This flow uses selector 3 for both hooks.
                    Single withLoading = chained2.doOnSubscribe(pinShowLoadingConsumer);
                    PinHideLoadingAction pinHideLoadingAction = new PinHideLoadingAction(pinViewModel, 3);
                    Single source = withLoading.doFinally(pinHideLoadingAction);
                    PublishSubject errorObserver = pinViewModel.successSubject;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorObserver, "_finishSignIn");
                    PinResultFunction pinResultFunction = new PinResultFunction(errorObserver, 4);
                    // Uses the same handler layout as the biometric sign-in: one handler built on
                    // the view model, one on successSubject.
                    pinViewModel.addDisposable(ObservableUtils.subscribeSingle(source, new PinResultFunction(pinViewModel, 5), pinResultFunction));
                }
                return;
            default:
                int i3 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                PinFlowIndicator flowIndicator = pinFragment.getNavArgs().pinParcel.getFlowIndicator();
                // Flows other than the two below ignore the entered PIN here.
                switch (flowIndicator) {
                    case PRE_AUTHENTICATE: {
                        PinViewModel pinViewModel3 = pinFragment.getPinViewModel().self;
                        String charSequence4 = charSequence.toString();
                        pinViewModel3.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence4, "pin");
                        Single validate = pinViewModel3.pinValidator.execute(charSequence4);
                        AppActionTask sessionRepository = pinViewModel3.sessionRepository;
                        // flatMapCompletable turns the validator's Single into a Completable
                        // through z_2 with the session repository, so success carries no value.
                        // The loading hooks use selector 4.
                        Completable withLoading3 = validate.flatMapCompletable(new z_2(sessionRepository, 13)).doOnSubscribe(new PinShowLoadingConsumer(pinViewModel3, 4));
                        PinHideLoadingAction pinHideLoadingAction3 = new PinHideLoadingAction(pinViewModel3, 4);
                        Completable completable = withLoading3.doFinally(pinHideLoadingAction3);
                        PublishSubject errorObserver3 = pinViewModel3.failureSubject;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorObserver3, "_error");
                        // For the Completable, the handlers are a failureSubject wrapper and
                        // PinViewModelAction selector 3.
                        pinViewModel3.addDisposable(ObservableUtils.subscribeCompletable(completable, new PinResultFunction(errorObserver3, 7), new PinViewModelAction(pinViewModel3, 3)));
                        break;
                    }
                    case PRE_AUTHENTICATE_NEO: {
                        PinViewModel pinViewModel2 = pinFragment.getPinViewModel().self;
                        String charSequence3 = charSequence.toString();
                        pinViewModel2.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence3, "pin");
                        // The NEO flow sends the PIN to pinStore and keeps its Single result, with
                        // no session step.
                        Single verify = pinViewModel2.pinStore.execute(charSequence3);
                        PinShowLoadingConsumer pinShowLoadingConsumer3 = new PinShowLoadingConsumer(pinViewModel2, 5);
                        Single withLoading2 = verify.doOnSubscribe(pinShowLoadingConsumer3);
                        PinHideLoadingAction pinHideLoadingAction2 = new PinHideLoadingAction(pinViewModel2, 5);
                        Single source2 = withLoading2.doFinally(pinHideLoadingAction2);
                        PublishSubject errorObserver2 = pinViewModel2.failureSubject;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorObserver2, "_error");
                        // Here the failureSubject wrapper sits in the position that holds the
                        // view-model handler in the set-PIN flow. PinVerifyResultHandler selector
                        // 1 takes the other position.
                        pinViewModel2.addDisposable(ObservableUtils.subscribeSingle(source2, new PinResultFunction(errorObserver2, 6), new PinVerifyResultHandler(pinViewModel2, 1)));
                        break;
                    }
                    default:
                        break;
                }
                return;
        }
    }
}
