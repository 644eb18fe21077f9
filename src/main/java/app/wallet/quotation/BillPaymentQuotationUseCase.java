/*
 * Turns a BillPaymentInput into a wallet quotation request and returns the service's Single for
 * it. createSingle reads the session token and builds the request from every input field except
 * contractId, which goes to getQuotation alongside the token. It then attaches a
 * QuotationErrorMapper and moves delivery to the Android main thread. The superclass is built with
 * DefaultQuotationErrorRef.INSTANCE.
 */
package app.wallet.quotation;

import androidx.fragment.app.o1_2;

import app.auth.RepositoryBundle;
import app.rx.errors.SingleAction;
import app.schedulers.SchedulersProvider;
import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.common.service.request.quotation.QuotationRequest;
import com.ralremex.passenger.common.service.request.wallet.quotation.billpayment.GetWalletQuotationRequestKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class BillPaymentQuotationUseCase extends SingleAction {
    public final RepositoryBundle repository;
    public final SchedulersProvider scheduler;

    public BillPaymentQuotationUseCase(RepositoryBundle repositoryBundle, SchedulersProvider schedulersProvider) {
        super(DefaultQuotationErrorRef.INSTANCE);
        this.repository = repositoryBundle;
        this.scheduler = schedulersProvider;
    }

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        // Any input that is not a BillPaymentInput fails here with ClassCastException; a null
        // passes the cast and is caught by the check below.
        BillPaymentInput billPaymentInput = (BillPaymentInput) o;
        Intrinsics.checkNotNullParameter(billPaymentInput, "input");
        // The recipient type is sent as its string value and passed to the request as the
        // beneficiary type.
        String value = billPaymentInput.recipientType.getValue();
        String promoCode = billPaymentInput.promoCode;
        RepositoryBundle repository = this.repository;
        // getClass acts as a null check on the bundle, throwing NullPointerException before any
        // field is read.
        repository.getClass();
        String contractId = billPaymentInput.contractId;
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        String receiveAmount = billPaymentInput.receiveAmount;
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        String currency = billPaymentInput.currency;
        Intrinsics.checkNotNullParameter(currency, "currency");
        String identifier = billPaymentInput.identifier;
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        String method = billPaymentInput.method;
        Intrinsics.checkNotNullParameter(method, "method");
        String depositMethod = billPaymentInput.depositMethod;
        Intrinsics.checkNotNullParameter(depositMethod, "depositMethod");
        String countryCode = billPaymentInput.countryCode;
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(value, "beneficiaryType");
        ((DeviceHelper) repository.sessionProvider).getClass();
        // The token is read from a static field each time a Single is created. The cast above
        // throws ClassCastException if the session provider is not a DeviceHelper.
        String authToken = DeviceHelper.authToken;
        QuotationRequest request = GetWalletQuotationRequestKt.createVelroBexForm(receiveAmount, currency, identifier, method, depositMethod, countryCode, value, promoCode);
        // The mapper receives this use case and the tag 0; the top-up and withdrawal use cases
        // pass 1 and 2.
        Single quotation = androidx.camera.core.c_2.f(androidx.camera.core.impl.utils.executor.f_2.l(repository.walletService.getQuotation(authToken, contractId, request)), new QuotationErrorMapper(this, 0));
        return o1_2.e(this.scheduler, quotation).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The name the view models call; runs the request with the use case's error mapping. */
    public final Single getQuotation(Object input) {
        return executeSingle(input);
    }
}
