/*
 * A single RxJava Consumer whose behaviour is chosen by caseId and which acts on one
 * ObbeRexFragment. Case 0 copies an incoming Boolean into the terms checkbox's checked state, and
 * case 1 copies it into the checkbox's enabled state. Any other caseId ignores its input. It reads
 * the view model's current state once and builds a PaymentInputParcel from it. It then subscribes
 * PaymentNavigationConsumer case 0 to open the payout-method selection flow. The subscription
 * observer is handed to the fragment's disposables.
 */
package app.recipient.profile;

import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexFragment;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleNever;
import java.util.Objects;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.binding.ProfileEditBinding;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class ObbeRexConsumer implements Consumer {
    public final int caseId;
    public final ObbeRexFragment fragment;

    public ObbeRexConsumer(ObbeRexFragment obbeRexFragment, int i) {
        this.caseId = i;
        this.fragment = obbeRexFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.caseId;
        ObbeRexFragment obbeRexFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast throws ClassCastException for a non-Boolean input, and unboxing a null
                // input throws NullPointerException.
                Boolean checked = (Boolean) obj;
                int checkedDefault = ObbeRexFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obbeRexFragment, "this$0");
                ((ProfileEditBinding) obbeRexFragment.getBinding()).termsCheckBox.setChecked(checked.booleanValue());
                return;
            case 1:
                Boolean enabled = (Boolean) obj;
                int enabledDefault = ObbeRexFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obbeRexFragment, "this$0");
                ((ProfileEditBinding) obbeRexFragment.getBinding()).termsCheckBox.setEnabled(enabled.booleanValue());
                return;
            default:
                int navigationDefault = ObbeRexFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obbeRexFragment, "this$0");
                ObbeRexViewModel viewModel = obbeRexFragment.getViewModel().obbeRexViewModel;
                ObbeRexUiModel obbeRexUiModel = (ObbeRexUiModel) viewModel.stateSubject.getValue();
                // The state is read only once, when this consumer runs, so later state updates do
                // not reach this parcel. With state 2000 loaded, the parcel takes the recipient
                // id, the destination id, the recipient type and the payout currency, method and
                // country code.
                Single parcelSingle = obbeRexUiModel != null ? Single.just(new PaymentInputParcel(viewModel.recipientId, obbeRexUiModel.getDestination().getId(), obbeRexUiModel.getRecipientType(), obbeRexUiModel.getPayoutMethod().getCurrency(), obbeRexUiModel.getPayoutMethod().getMethod(), obbeRexUiModel.getPayoutMethod().getCountry().getCode(), "2000")) : null;
                // Without a loaded profile the stream never emits.
                if (parcelSingle == null) {
                    parcelSingle = SingleNever.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(parcelSingle, "never()");
                }
                obbeRexFragment.getSchedulersProvider();
                // Both the subscription and the delivery run on the Android main thread, so
                // navigation happens on the UI thread.
                Single scheduled = parcelSingle.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                obbeRexFragment.getSchedulersProvider();
                Single observed = scheduled.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // PaymentNavigationConsumer case 0 casts the fragment's navigator to
                // TransactionNavigator, so the navigator must be of that type.
                PaymentNavigationConsumer onSuccess = new PaymentNavigationConsumer(obbeRexFragment.getMainNavigator(), 0);
                Objects.requireNonNull(Functions.ON_ERROR_MISSING, "onError is null");
                // No error handler is supplied, so an error in this Single goes to RxJava's
                // default handling for a missing onError.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, Functions.ON_ERROR_MISSING);
                observed.subscribe(observer);
                obbeRexFragment.disposables.a(observer);
                return;
        }
    }
}
