/*
 * Builds the RxJava Single for one of three requests, fixed by the constructor used: fin
 * validation through the ConfigPair's primary API, a quotation through its secondary API, or PIN
 * validation through a PinValidationRepository session. createSingle casts its parameter and the
 * service and config fields to the types its kind expects, so a caller must pass the matching
 * input. Each branch passes the raw response through f_2.l and attaches its own follow-up step.
 * Every branch subscribes on the schedulers' background scheduler and observes on the Android main
 * thread.
 */
package belmevo;

import androidx.camera.camera2.internal.z_2;
import androidx.camera.core.c_2;
import androidx.camera.core.g0;
import androidx.camera.core.impl.utils.executor.f_2;

import app.auth.ConfigPair;
import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.auth.session.LoggedInVerified;
import app.callbacks.MultiTaskHandler;
import app.device.EnvironmentHelper;
import app.device.helpers.DeviceHelper;
import app.passenger.api.PlatformApi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.SingleAction;
import app.rx.schedulers.SchedulersProvider;
import d1.DispatchLambda;
import pinvalidation.PinValidationDefaults;
import quotation.QuotationErrorConstructor;
import quotation.RemittanceInput;

import com.ralremex.passenger.common.service.request.quotation.model.NeoQuotationRequest;
import com.ralremex.passenger.common.service.response.fin.BelmeVoResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

/**
 * One class serves three requests chosen by constructor: 0 for fin validation, 1 for quotation, 2
 * for an archived transaction's document. The service and config fields hold different types for each kind.
 */
public final class BelmeVoUseCase extends SingleAction {
    // Selects which request createSingle builds
    public final int kind;
    /**
     * Holds the ConfigPair for kinds 0 and 1 and the EnvironmentHelper for kind 2.
     */
    public final Object service;
    /**
     * Holds DeviceHelper.instanceFile for kinds 0 and 1 and the PinValidationRepository for kind
     * 2.
     */
    public final Object config;
    public final SchedulersProvider schedulers;

    /**
     * Kind 0, fin validation, which passes BelmeVoDefaults.INSTANCE to SingleAction.
     */
    public BelmeVoUseCase(ConfigPair pair, SchedulersProvider schedulers) {
        super(BelmeVoDefaults.INSTANCE);
        this.kind = 0;
        this.service = pair;
        DeviceHelper instanceFile = DeviceHelper.instanceFile;
        this.config = instanceFile;
        this.schedulers = schedulers;
    }

    /**
     * Kind 1, quotation, which passes QuotationErrorConstructor.INSTANCE to SingleAction.
     */
    public BelmeVoUseCase(ConfigPair pair, SchedulersProvider schedulers, int marker) {
        super(QuotationErrorConstructor.INSTANCE);
        this.kind = 1;
        DeviceHelper instanceFile = DeviceHelper.instanceFile;
        this.service = pair;
        this.config = instanceFile;
        this.schedulers = schedulers;
    }

    /**
     * Kind 2, PIN validation: here config holds the repository and service holds the environment,
     * the reverse of the other constructors' layout.
     */
    public BelmeVoUseCase(PinValidationRepository repository, EnvironmentHelper environment, SchedulersProvider schedulers) {
        super(PinValidationDefaults.INSTANCE);
        this.kind = 2;
        this.config = repository;
        this.service = environment;
        this.schedulers = schedulers;
    }

    @Override
    public final Single createSingle(Object param) {
        // param must match kind: BelmeVoInput, RemittanceInput or String. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                BelmeVoInput input = (BelmeVoInput) param;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                // The token is read from DeviceHelper's static field at call time and sent as the
                // first argument.
                String apiKey = DeviceHelper.authToken;
                ConfigPair pair = (ConfigPair) this.service;
                // The vendor map must be a HashMap or null, because any other Map type fails this
                // cast.
                HashMap vendor = (HashMap) input.vendor;

                String finType = input.finType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finType, "finType");
                String finCode = input.finCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finCode, "finCode");
                // Kind 0 always uses the pair's primary API.
                PlatformApi api = pair.primary;
                Single<BelmeVoResponse> responseSingle;
                // Falls back to an empty vendor map when none is given or the call yields null
                if (vendor == null || (responseSingle = api.getBelmeVo(apiKey, finType, finCode, vendor)) == null) {
                    responseSingle = api.getBelmeVo(apiKey, finType, finCode, new HashMap<>());
                }

                // After f_2.l, the response is flat-mapped by a z_2 built on this use case, and
                // onErrorResumeNext lets g0 supply the Single that follows an error.
                Single resultSingle = f_2.l(responseSingle);
                z_2 whereHerds = new z_2(this, 12);
                Single herdsSingle = resultSingle.flatMap(whereHerds);
                g0 converter = new g0(25);
                Single converted = herdsSingle.onErrorResumeNext(converter);
                return converted.subscribeOn(schedulers.background()).observeOn(AndroidSchedulers.mainThread());
            }
            case 1: {
                RemittanceInput input2 = (RemittanceInput) param;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input2, "input");
                // Sent as the first getQuotation argument for signed-in users, while the guest
                // call omits it.
                String body = DeviceHelper.fileTemplate;

                // Only a LoggedInVerified user state gets the signed-in quotation with
                // beneficiaryId, and any other state gets the guest call with a null beneficiary.
                boolean isLoggedIn = input2.userState instanceof LoggedInVerified;
                String recipientId = input2.destinationId;
                Single quotationSingle;
                if (isLoggedIn) {
                    ConfigPair pair2 = (ConfigPair) this.service;
                    String debitRirId = input2.beneficiaryId;
                    String sendFiat = input2.sendAmount;
                    String receiveFiat = input2.receiveAmount;

                    String deliveryMethod = input2.promoCode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "destinationId");
                    // Example: sendAmount "100" gives "sending"; sendAmount null gives
                    // "receiving", even when receiveAmount is also null.
                    String direction = sendFiat != null ? "sending" : "receiving";
                    NeoQuotationRequest costRequest = new NeoQuotationRequest(recipientId, debitRirId, direction, deliveryMethod, sendFiat, receiveFiat);
                    Single responseSingle = pair2.secondary.getQuotation(body, costRequest);
                    quotationSingle = f_2.l(responseSingle);
                } else {
                    ConfigPair pair3 = (ConfigPair) this.service;
                    String sendFiat = input2.sendAmount;
                    String receiveFiat = input2.receiveAmount;

                    String deliveryMethod = input2.promoCode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "destinationId");
                    String direction = sendFiat != null ? "sending" : "receiving";
                    NeoQuotationRequest costRequest = new NeoQuotationRequest(recipientId, null, direction, deliveryMethod, sendFiat, receiveFiat);
                    Single responseSingle = pair3.secondary.getGuestQuotation(costRequest);
                    quotationSingle = f_2.l(responseSingle);
                }
                // The dispatch lambda gets this use case and the input, and c_2.f joins it to the
                // quotation Single.
                DispatchLambda whereToDispatch = new DispatchLambda(this, 18, input2);
                Single single = c_2.f(quotationSingle, whereToDispatch);
                return single.subscribeOn(schedulers.background()).observeOn(AndroidSchedulers.mainThread());
            }
            default: {
                // Any kind other than 0 or 1 lands here, and the field types set by the kind 2
                // constructor make the casts below hold.
                String pinInput = (String) param;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinInput, "input");
                PinValidationRepository repository3 = (PinValidationRepository) (OnboardingSource) this.config;
                Single pinValidationResult = repository3.session.validate(pinInput);
                Single pinResultSingle = f_2.l(pinValidationResult);
                // The handler gets the entered PIN along with this use case to map the validation
                // result.
                MultiTaskHandler pinErrorHandler = new MultiTaskHandler(this, 18, pinInput);
                Single mappedPinSingle = pinResultSingle.flatMap(pinErrorHandler);
                return mappedPinSingle.subscribeOn(schedulers.background()).observeOn(AndroidSchedulers.mainThread());
            }
        }
    }
}
