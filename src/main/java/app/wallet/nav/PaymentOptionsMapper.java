/*
 * An RxJava Function whose kind selects one of two mappings for the payment options view model.
 * Kind 0 takes an id string and returns the wallet repository's fetchById result for it. Any other
 * kind takes a ticket detail, finds its first valid deposit activity, stores that activity's id as
 * the view model's selected method, and returns a Single. That Single requests the fee for the id,
 * maps it with a ResponseMapper, then flat-maps it through an IdChainFunction carrying the same
 * id.
 */
package app.wallet.nav;

import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel;
import com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse;
import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel;
import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.data.mapper.ResponseMapper;

import chain.IdChainFunction;

import io.reactivex.rxjava3.core.Single;
import java.util.Iterator;

import io.reactivex.rxjava3.functions.Function;

public final /* synthetic */ class PaymentOptionsMapper implements Function {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PaymentOptionsViewModel viewModel;

    public /* synthetic */ PaymentOptionsMapper(PaymentOptionsViewModel viewModel, int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        // Only 0 selects mapId; every other value, negative ones included, goes to
        // mapTicketDetail.
        switch (this.kind) {
            case 0:
                return mapId(object);
            default:
                return mapTicketDetail(object);
        }
    }

    private Object mapId(Object object) {
        String string = (String) object;
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(string, "it");
        return paymentOptionsViewModel.walletRepository.fetchById(string);
    }

    private Object mapTicketDetail(Object object) {
        TicketDetailResponse ticketDetail = (TicketDetailResponse) object;
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");

        // first activity that is a valid deposit
        TicketDetailResponse.ActivityResponse depositActivity = null;
        // The scan stops at the first match: for activities A (not a valid deposit), B (valid) and
        // C (valid), B is chosen.
        Iterator iterator = ((Iterable) ticketDetail.getActivities()).iterator();
        while (iterator.hasNext()) {
            TicketDetailResponse.ActivityResponse activity = (TicketDetailResponse.ActivityResponse) iterator.next();
            if (activity.isValidDepositActivity()) {
                depositActivity = activity;
                break;
            }
        }
        String activityId = depositActivity != null ? depositActivity.getId() : null;
        // With no valid deposit activity, or a match whose id is null, the empty string is used,
        // so both selectedMethodId and the fee request receive "".
        if (activityId == null) activityId = "";

        new QrPaymentParcel.TicketInfoParcel(c_2.z(ticketDetail.getInvoice().getDepositAmount().getAmount(), 2), ticketDetail.getInvoice().getDepositAmount().getCurrency(), ticketDetail.getId(), c_2.h(ticketDetail.getInvoice().getExpiresAt(), "dd MMM yyyy - HH : mm : ss"));

        // The id is stored during apply, before the fee Single is built, so the view model holds
        // it whatever the fee request later returns.
        paymentOptionsViewModel.selectedMethodId = activityId;

        Single feeSingle = paymentOptionsViewModel.feeUseCase.execute(activityId);
        ResponseMapper responseMapper = new ResponseMapper(23);
        Single mappedSingle = feeSingle.map(responseMapper);
        // Kind 7 plus the same activityId lets the next step work with the id that was used for
        // the fee lookup.
        IdChainFunction chainFunction = new IdChainFunction(paymentOptionsViewModel, 7, activityId);
        return mappedSingle.flatMap(chainFunction);
    }
}
