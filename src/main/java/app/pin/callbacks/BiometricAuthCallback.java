/*
 * Turns a successful biometric prompt into a sign-in request on the fragment's PinViewModel, with
 * no PIN as input. The result of the view model's verify use case is mapped and then passed
 * through two chained steps. The chain is wrapped with loading show and hide hooks. It is
 * subscribed with one handler built on the view model and one built on its successSubject.
 */
package app.pin.callbacks;

import com.ralremex.passenger.ui.common.pin.PinFragment;
import com.ralremex.passenger.ui.common.pin.PinViewModel;

import io.reactivex.rxjava3.core.Single;

import app.transform.ResponseMappers;
import app.util2.ObservableUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

// On a successful biometric prompt, runs the view model's biometric sign-in chain.
public final class BiometricAuthCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final PinFragment fragment;

    public BiometricAuthCallback(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    @Override
    public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        int i = PinFragment.DEFAULT_FLAG;
        PinViewModel pinViewModel = this.fragment.getPinViewModel().self;
        Unit unit = Unit.INSTANCE;
        // The use case gets Unit. The biometric result is only null-checked and is not read
        // otherwise.
        Single verify = pinViewModel.verifyUseCase.execute(unit);
        ResponseMappers responseMappers = new ResponseMappers(2);
        Single mapped = verify.map(responseMappers);
        PinChainFunction pinChainFunction = new PinChainFunction(pinViewModel, 0);
        // Each flatMap step runs only after the previous one emits. An error skips the remaining
        // steps and goes straight to the subscriber.
        Single chained = mapped.flatMap(pinChainFunction);
        PinChainFunction pinChainFunction2 = new PinChainFunction(pinViewModel, 1);
        Single chained2 = chained.flatMap(pinChainFunction2);
        PinShowLoadingConsumer pinShowLoadingConsumer = new PinShowLoadingConsumer(pinViewModel, 0);
        // doOnSubscribe shows loading when the chain starts. doFinally hides it after success,
        // error or disposal, so the indicator is cleared on every outcome.
        Single withLoading = chained2.doOnSubscribe(pinShowLoadingConsumer);
        PinHideLoadingAction pinHideLoadingAction = new PinHideLoadingAction(pinViewModel, 0);
        Single source = withLoading.doFinally(pinHideLoadingAction);
        PublishSubject errorObserver = pinViewModel.successSubject;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorObserver, "_finishSignIn");
        PinResultFunction pinResultFunction = new PinResultFunction(errorObserver, 0);
        pinViewModel.addDisposable(ObservableUtils.subscribeSingle(source, new PinResultFunction(pinViewModel, 1), pinResultFunction));
    }
}
