/*
 * Turns a TopUpInput into a wallet top-up quotation. The amount and currency form the request,
 * while the contract id and the session token go to walletService.getQuotation. A
 * QuotationErrorMapper tagged 1 is attached, and results arrive on the Android main thread. The
 * superclass is built with DefaultTopUpErrorRef.INSTANCE.
 */
package app.wallet.quotation;

import androidx.fragment.app.o1_2;

import app.auth.RepositoryBundle;
import app.rx.errors.SingleAction;
import app.schedulers.SchedulersProvider;
import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.common.service.request.quotation.QuotationRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TopUpQuotationUseCase extends SingleAction {
    public final RepositoryBundle repository;
    public final SchedulersProvider scheduler;

    public TopUpQuotationUseCase(RepositoryBundle repositoryBundle, SchedulersProvider schedulersProvider) {
        super(DefaultTopUpErrorRef.INSTANCE);
        this.repository = repositoryBundle;
        this.scheduler = schedulersProvider;
    }

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        TopUpInput topUpInput = (TopUpInput) o;
        Intrinsics.checkNotNullParameter(topUpInput, "input");
        RepositoryBundle repository = this.repository;
        repository.getClass();
        String contractId = topUpInput.contractId;
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        String sendAmount = topUpInput.topUpAmount;
        // This is the first null check on the amount, because TopUpInput's constructor skips it; a
        // null throws here under the name sendAmount.
        Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
        String currency = topUpInput.currency;
        Intrinsics.checkNotNullParameter(currency, "currency");
        ((DeviceHelper) repository.sessionProvider).getClass();
        // Read from a static at each call, so a Single created later picks up whatever token
        // DeviceHelper holds at that moment.
        String authToken = DeviceHelper.authToken;
        QuotationRequest request = QuotationRequest.Companion.createWalletTopUp$common_productionRelease(sendAmount, currency);
        Single quotation = androidx.camera.core.c_2.f(androidx.camera.core.impl.utils.executor.f_2.l(repository.walletService.getQuotation(authToken, contractId, request)), new QuotationErrorMapper(this, 1));
        // observeOn affects only where results and errors are delivered downstream, not where the
        // request itself runs.
        return o1_2.e(this.scheduler, quotation).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The name the view models call; runs the request with the use case's error mapping. */
    public final Single getQuotation(Object input) {
        return executeSingle(input);
    }
}
