/*
 * A SingleAction that builds one RxJava Single per createSingle call. Mode chooses among fetching
 * "withdrawal" from the remote source, creating a bill payment ticket, or creating a withdraw
 * ticket through the local source. The same mode also picks the error handler given to the
 * superclass. Each Single is wrapped by f_2.l, subscribed on the scheduler returned by
 * SchedulersProvider.get, and observed on Android's main thread. Both ticket requests read the
 * auth token from the static DeviceHelper.authToken.
 */
package bankaccount;

import com.ralremex.passenger.common.service.request.wallet.ticket.CreateVelroBexTicketRequest;
import com.ralremex.passenger.common.service.request.wallet.ticket.CreateWithdrawTicketRequest;

import walletticket.BillPaymentTicketErrorHandler;
import walletticket.BillPaymentTicketInput;
import walletticket.TicketMapper;
import walletticket.WithdrawTicketErrorHandler;
import walletticket.WithdrawTicketInput;

import app.rx.errors.SingleAction;
import app.auth.RepositoryBundle;
import app.device.helpers.DeviceHelper;
import app.data.mapper.ResponseMapper;
import threading.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Unit;

public final class WalletOperationMapper extends SingleAction {

    // 0: withdrawal services, 1: bill payment ticket, 2: withdraw ticket
    public final int mode;
    /**
     * Supplies remoteSource for mode 0, and localSource plus cacheStore for the ticket branches.
     * cacheStore is cast to DeviceHelper there, so any other type throws ClassCastException.
     */
    public final RepositoryBundle client;
    public final SchedulersProvider scheduler;

    public WalletOperationMapper(RepositoryBundle client, SchedulersProvider scheduler, int mode) {
        // Mode 1 gives the bill payment handler, mode 2 the withdraw ticket handler, and any other
        // value, including 0, gives the withdrawal services handler.
        super(mode == 1 ? BillPaymentTicketErrorHandler.INSTANCE : mode == 2 ? WithdrawTicketErrorHandler.INSTANCE : WithdrawalServicesErrorHandler.INSTANCE);
        this.mode = mode;
        this.client = client;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object input) {
        int mode = this.mode;
        SchedulersProvider schedulersProvider = this.scheduler;
        RepositoryBundle repositoryBundle = this.client;
        switch (mode) {
            case 0:
                // The Unit input is only cast and null-checked, never used in the request.
                Unit unit = (Unit) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "input");
                Single withdrawalSingle = androidx.camera.core.impl.utils.executor.f_2.l(repositoryBundle.remoteSource.fetch("withdrawal"));
                // getClass acts as a null check: a null provider throws here, before get is
                // called.
                schedulersProvider.getClass();
                // subscribeOn sets the thread that runs the request; observeOn delivers the result
                // or error on the main thread.
                return withdrawalSingle.subscribeOn(schedulersProvider.get()).observeOn(AndroidSchedulers.mainThread());
            case 1:
                BillPaymentTicketInput data = (BillPaymentTicketInput) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "input");
                List billAttrs = data.billAttrs;
                List backAttrs = data.backAttrs;
                repositoryBundle.getClass();
                String contractId = data.contractId;
                // Each checkNotNullParameter throws at once for a null field, so no request is
                // built when any of these strings is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contractId, "contractId");
                String walletServiceName = data.walletServiceName;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletServiceName, "walletServiceName");
                String walletServiceAccount = data.walletServiceAccount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletServiceAccount, "walletServiceAccount");
                String quotationSignature = data.quotationSignature;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quotationSignature, "quotationSignature");
                String reason = data.reason;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
                String fundSource = data.fundSource;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fundSource, "fundSource");
                DeviceHelper deviceHelper = (DeviceHelper) repositoryBundle.cacheStore;
                deviceHelper.getClass();
                // The token comes from a static field; the DeviceHelper instance is only cast and
                // null-checked.
                String authToken = DeviceHelper.authToken;
                // contractId is not part of the request body; it is passed separately to
                // createVelroBexTicket. billAttrs and backAttrs are not checked like the
                // string fields.
                CreateVelroBexTicketRequest request = CreateVelroBexTicketRequest.Companion.createVelroBexTicketRequest$common_productionRelease(walletServiceName,
                        walletServiceAccount, quotationSignature, reason, fundSource, billAttrs, backAttrs);
                Single response = androidx.camera.core.impl.utils.executor.f_2.l(repositoryBundle.localSource.createVelroBexTicket(authToken, contractId, request));
                ResponseMapper dataStore = new ResponseMapper(28);
                // The raw ticket response is converted by ResponseMapper before the scheduling is
                // applied.
                Single billPaymentSingle = response.map(dataStore);
                schedulersProvider.getClass();
                return billPaymentSingle.subscribeOn(schedulersProvider.get()).observeOn(AndroidSchedulers.mainThread());
            default:
                // Reached for mode 2 and for any mode other than 0 and 1; the input must be a
                // WithdrawTicketInput or the cast throws.
                WithdrawTicketInput input_ = (WithdrawTicketInput) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input_, "input");
                repositoryBundle.getClass();
                String contractId_ = input_.contractId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contractId_, "contractId");
                String quoteSignature = input_.quotationSignature;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quoteSignature, "quotationSignature");
                String beneficiaryId = input_.beneficiaryId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beneficiaryId, "beneficiaryId");
                DeviceHelper deviceHelper_ = (DeviceHelper) repositoryBundle.cacheStore;
                deviceHelper_.getClass();
                String withdrawAuthToken = DeviceHelper.authToken;
                CreateWithdrawTicketRequest request2 = CreateWithdrawTicketRequest.Companion.createWithdrawTicketRequest$common_productionRelease(quoteSignature,
                        beneficiaryId, "paying_for_goods");
                Single withdrawResponse = androidx.camera.core.impl.utils.executor.f_2.l(repositoryBundle.localSource.createWithdrawTicket(withdrawAuthToken,
                        contractId_, request2));
                TicketMapper dataStore2 = new TicketMapper(0);
                // The response is mapped through TicketMapper before the scheduling is applied.
                Single withdrawSingle = withdrawResponse.map(dataStore2);
                schedulersProvider.getClass();
                return withdrawSingle.subscribeOn(schedulersProvider.get()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
