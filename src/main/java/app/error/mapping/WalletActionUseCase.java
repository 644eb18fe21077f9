/*
 * Builds the Rx Single for one of several wallet operations, chosen by the integer type fixed at
 * construction: balance polling (0), balance-details polling (2), action polling (1), a file
 * toggle on the secondary API (3), and wallet top-up ticket creation (any other value).
 * createSingle casts its untyped input to the class that branch expects and hands types 0 and 2 to
 * constructStringSingle. Each branch reads the auth token or file template from DeviceHelper,
 * calls the primary or secondary API of ConfigPair, and delivers on the Android main thread. The
 * constructors pick the SingleAction error mapper to match the type.
 */
package app.error.mapping;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.camera.core.g0;
import androidx.fragment.app.o1_2;

import app.auth.ConfigPair;
import app.data.mapper.ResponseMapper;
import app.device.helpers.DeviceHelper;
import app.error.mapper.DefaultMessageErrorWrapper;
import app.error.mapper.TimeoutSingleErrorMapper;
import app.rx.errors.SingleAction;

import com.ralremex.passenger.common.service.request.ticket.CreateWalletTopUpTicketRequest;
import kotlin.jvm.internal.Intrinsics;

import favorites.FavoriteErrorMapper;
import app.beneficiary.FavoriteRecipientsFilter;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import payment.PaymentErrorMapper;
import payment.PaymentRequest;

import schedulers.SchedulersProvider;

import v4.Repository;

public final class WalletActionUseCase extends SingleAction {
    /**
     * Fixed at construction, and selects the branch in both createSingle and
     * constructStringSingle.
     */
    public final int type;
    public final ConfigPair api;
    public final Repository constants;

    public final SchedulersProvider scheduler;

    @Override
    public final Single createSingle(Object input) {
        int currentType = type;

        if (currentType == 0) {
            // Types 0 and 2 both take a String input, and constructStringSingle tells them apart
            // by checking type again.
            return constructStringSingle((String) input);

        } else if (currentType == 1) {
            // An input of the wrong class fails with ClassCastException before any request is
            // made.
            ActionInput input_2 = (ActionInput) input;
            Intrinsics.checkNotNullParameter(input_2, "input");
            // The getClass() calls only throw NullPointerException when the field is null, and
            // their results are discarded.
            constants.getClass();
            String authToken = DeviceHelper.authToken;
            api.getClass();
            String activityId = input_2.activityId;
            Intrinsics.checkNotNullParameter(activityId, "activityId");
            String actionId = input_2.actionId;
            Intrinsics.checkNotNullParameter(actionId, "actionId");
            // The poll request can be resubscribed through the repeatWhen handler, and items
            // matching the skipWhile predicate are dropped. The first remaining item ends the
            // Single, and if none arrives within 30 seconds, timeout raises a TimeoutException.
            Single singleResult = androidx.camera.core.impl.utils.executor.f_2.l(api.primary
                .pollActionUrl(authToken, activityId, actionId)
                .repeatWhen((io.reactivex.rxjava3.functions.Function) new g0(18))
                .skipWhile(new g0(19))
                .timeout(30, TimeUnit.SECONDS)
                .firstOrError());

            g0 mapper = new g0(24);

            // Errors from the request, the timeout and the mapper all go through
            // TimeoutErrorSingleMapper, and observeOn delivers the outcome on the Android main
            // thread.
            return o1_2.e(scheduler,
                singleResult.map(mapper).onErrorResumeNext(TimeoutErrorSingleMapper.INSTANCE))
                .observeOn(AndroidSchedulers.mainThread());

        } else if (currentType == 2) {
            return constructStringSingle((String) input);

        } else if (currentType == 3) {
            boolean value = ((Boolean) input).booleanValue();
            constants.getClass();
            String fileTemplate = DeviceHelper.fileTemplate;
            api.getClass();
            Single single = (androidx.camera.core.impl.utils.executor.f_2.l(api.secondary.toggleFile(fileTemplate))).map(new FavoriteRecipientsFilter(value));

            scheduler.getClass();
            // Unlike the polling branches, this one subscribes directly on the provider's
            // scheduler instead of going through o1_2.e.
            return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());

        } else {
            // Every type other than 0 to 3 ends here, so both type 4 and any unknown value expect
            // a PaymentRequest input.
            PaymentRequest request = (PaymentRequest) input;
            Intrinsics.checkNotNullParameter(request, "input");
            constants.getClass();
            String authToken_3 = DeviceHelper.authToken;
            api.getClass();
            String contractId = request.contractId;
            Intrinsics.checkNotNullParameter(contractId, "contractId");
            String quotationSignature = request.quotationSignature;
            Intrinsics.checkNotNullParameter(quotationSignature, "quotationSignature");
            String reason = request.reason;
            Intrinsics.checkNotNullParameter(reason, "reason");
            // Only the signature and the reason go into the request body. The contract id is
            // passed as a separate call argument along with the token.
            CreateWalletTopUpTicketRequest walletRequest =
                CreateWalletTopUpTicketRequest.Companion.createWalletTopUpTicketRequest$common_productionRelease(quotationSignature, reason);
            Single singleResult = androidx.camera.core.impl.utils.executor.f_2.l(api.primary
                .createWalletTopUpTicket(authToken_3, contractId, walletRequest));

            Single single = singleResult.map(new ResponseMapper(29));

            scheduler.getClass();
            return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Type 0 polls the balance and any other type polls the balance details. A direct call on an
     * instance of type 1, 3 or 4 therefore also takes the details path.
     */
    public final Single constructStringSingle(String input) {
        if (type == 0) {
            Intrinsics.checkNotNullParameter(input, "input");
            constants.getClass();
            String token = DeviceHelper.authToken;
            api.getClass();
            return o1_2.e(scheduler,
                (androidx.camera.core.impl.utils.executor.f_2.l(api.primary
                    .getWalletBalance(token, input)
                    .repeatWhen((io.reactivex.rxjava3.functions.Function) new g0(14))
                    .skipWhile(new g0(15))
                    .timeout(30, TimeUnit.SECONDS)
                    .firstOrError())).onErrorResumeNext(TimeoutErrorMapper.INSTANCE))
                .observeOn(AndroidSchedulers.mainThread());

        } else {
            Intrinsics.checkNotNullParameter(input, "input");
            constants.getClass();
            String authToken_2 = DeviceHelper.authToken;
            api.getClass();
            Single singleResult = androidx.camera.core.impl.utils.executor.f_2.l(api.primary
                .getWalletBalanceDetails(authToken_2, input)
                .repeatWhen((io.reactivex.rxjava3.functions.Function) new g0(16))
                .skipWhile(new g0(17))
                .timeout(30, TimeUnit.SECONDS)
                .firstOrError());

            g0 mapper = new g0(26);

            return o1_2.e(scheduler,
                singleResult.flatMap(mapper).onErrorResumeNext(TimeoutSingleErrorMapper.INSTANCE))
                .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Fixes type 2 and uses DefaultMessageErrorWrapper, whereas the three-argument constructor
     * gives type 2 DefaultErrorMapper.
     */
    public WalletActionUseCase(SchedulersProvider scheduler, ConfigPair api) {
        super(DefaultMessageErrorWrapper.INSTANCE);
        this.type = 2;
        this.constants = DeviceHelper.INSTANCE;
        this.api = api;
        this.scheduler = scheduler;
    }

    /**
     * Type 1 gets ActionErrorMapper, 3 gets FavoriteErrorMapper, 4 gets PaymentErrorMapper, and 0,
     * 2 or any other value gets DefaultErrorMapper. An unknown type thus pairs the payment branch
     * with the default mapper.
     */
    public WalletActionUseCase(int type, SchedulersProvider scheduler, ConfigPair api) {
        // The error mapper depends on the use case type
        super(type == 1 ? ActionErrorMapper.INSTANCE
            : type == 3 ? FavoriteErrorMapper.INSTANCE
            : type == 4 ? PaymentErrorMapper.INSTANCE
            : DefaultErrorMapper.INSTANCE);
        this.type = type;
        this.api = api;

        this.constants = DeviceHelper.INSTANCE;
        this.scheduler = scheduler;


    }
}
