/*
 * Turns a WithdrawalInput into a wallet withdrawal quotation. The amount and currency form the
 * request, while the contract id and the session token go to walletService.getQuotation. A
 * QuotationErrorMapper tagged 2 is attached, and results are observed on the Android main thread.
 * It extends SingleSourceBase rather than SingleAction and is built with
 * DefaultWithdrawErrorRef.INSTANCE.
 */
package app.wallet.quotation;

import androidx.fragment.app.o1_2;

import app.auth.RepositoryBundle;
import app.dispatch5.SingleSourceBase;
import app.schedulers.SchedulersProvider;
import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.common.service.request.quotation.QuotationRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class WithdrawalQuotationUseCase extends SingleSourceBase {
    public final RepositoryBundle repository;
    public final SchedulersProvider scheduler;

    public WithdrawalQuotationUseCase(RepositoryBundle repositoryBundle, SchedulersProvider schedulersProvider) {
        super(DefaultWithdrawErrorRef.INSTANCE);
        this.repository = repositoryBundle;
        this.scheduler = schedulersProvider;
    }

    @Override // app.dispatch5.SingleSourceBase
    public final Single createSingle(Object o) {
        // Unlike the other two use cases, there is no null check on the input itself; a null fails
        // with NullPointerException at the first field read.
        WithdrawalInput withdrawalInput = (WithdrawalInput) o;
        RepositoryBundle repository = this.repository;
        repository.getClass();
        String contractId = withdrawalInput.contractId;
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        String sendAmount = withdrawalInput.amount;
        Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
        String currency = withdrawalInput.currency;
        Intrinsics.checkNotNullParameter(currency, "currency");
        ((DeviceHelper) repository.sessionProvider).getClass();
        // The cast on the line above throws ClassCastException if the session provider is not a
        // DeviceHelper.
        String authToken = DeviceHelper.authToken;
        QuotationRequest request = QuotationRequest.Companion.createWalletWithdrawal$common_productionRelease(sendAmount, currency);
        Single quotation = androidx.camera.core.c_2.f(androidx.camera.core.impl.utils.executor.f_2.l(repository.walletService.getQuotation(authToken, contractId, request)), new QuotationErrorMapper(this, 2));
        return o1_2.e(this.scheduler, quotation).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The name the view models call; runs the request with the use case's error mapping. */
    public final Single fetchQuotation(Object input) {
        // Calls createSingle directly, whereas the other two use cases' getQuotation methods go
        // through executeSingle.
        return createSingle(input);
    }
}
