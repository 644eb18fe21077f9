/*
 * Implements four callback shapes in one class, and the int a picked at construction chooses the
 * branch each method runs. combine merges two values, apply maps one value, and test filters one.
 * The same number means unrelated things in each method, so a mode has meaning only together with
 * the interface it is used through: mode 5 wraps errors in apply but pairs tokens in combine.
 * apply mostly turns HTTP responses and errors into RxJava Single or Completable results. combine
 * builds validity flags, id pairs and filtered country lists, and test checks response states.
 */
package androidx.camera.core;

import android.util.Log;

import com.ralremex.passenger.common.data.error.message.MessageError;
import com.ralremex.passenger.common.data.error.ticket.TicketError;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.exception.ApiHttpException;
import com.ralremex.passenger.common.service.response.action.ActionShowResponse;
import com.ralremex.passenger.common.service.response.action.ActionShowResponseKt;
import com.ralremex.passenger.common.service.response.auth.ExchangeTokenResponseKt;
import com.ralremex.passenger.common.service.response.contract.ContractTransformerKt;
import com.ralremex.passenger.common.service.response.identification.UpdateIdentificationResponseKt;
import com.ralremex.passenger.common.service.response.message.MessageResponse;
import com.ralremex.passenger.common.service.response.message.MessageResponseKt;
import com.ralremex.passenger.common.service.response.pin.GrandCentralAuthenticationResponseKt;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.common.service.response.registration.UpdateRegistrationResponseKt;
import com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse;
import com.ralremex.passenger.common.service.response.ticket.TicketDetailResponseKt;
import com.ralremex.passenger.common.service.response.uploadtoken.UploadTokenResponse;

import kotlin.Pair;
import event.EmptyEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import listener.ResultListener;
import app.payment.PaymentOption;
import reactive.Combiner;
import reactive.Condition;
import reactive.Mapper;
import retrofit2.HttpException;
import retrofit2.Response;
import session.LoggedIn;
import app.auth.session.LoggedOut;
import signal.Completed;
import text.StringUtils;
import belmevo.OutputValidationResult;

public final class g0 implements ResultListener, Mapper, Condition, Combiner {
    /**
     * Fixed for the object's lifetime. A value with no case of its own falls to the method's
     * default branch, which differs in each method.
     */
    public final int a;

    public g0(int i) {
        this.a = i;
    }

    @Override
    public final Object combine(Object first, Object second) {
        switch (this.a) {
            case 0:
                // Modes 0 to 2 are identical. The result is true only when the first flag is true
                // and the second is false. Only the first value is null-checked, so a null second
                // value throws when it is unboxed.
                Boolean isAllFieldsValid = (Boolean) first;
                Boolean isPhoneNumberInputValid = (Boolean) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isAllFieldsValid, "areAllFieldsValid");
                return isAllFieldsValid.booleanValue() && !isPhoneNumberInputValid.booleanValue();
            case 1:
                Boolean isAllFieldsValid2 = (Boolean) first;
                Boolean isPhoneNumberInputValid2 = (Boolean) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isAllFieldsValid2, "areAllFieldsValid");
                return isAllFieldsValid2.booleanValue() && !isPhoneNumberInputValid2.booleanValue();
            case 2:
                Boolean isAllFieldsValid3 = (Boolean) first;
                Boolean isPhoneNumberInputValid3 = (Boolean) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isAllFieldsValid3, "areAllFieldsValid");
                return isAllFieldsValid3.booleanValue() && !isPhoneNumberInputValid3.booleanValue();
            case 3:
                // Modes 3 to 10 all pair the upload token with the profile id, token first.
                UploadTokenResponse uploadTokenResponse = (UploadTokenResponse) first;
                ProfileResponse profileResponse = (ProfileResponse) second;
                return new Pair(uploadTokenResponse.getToken(), profileResponse.getId());
            case 4:
                UploadTokenResponse uploadTokenResponse2 = (UploadTokenResponse) first;
                ProfileResponse profileResponse2 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse2.getToken(), profileResponse2.getId());
            case 5:
                UploadTokenResponse uploadTokenResponse3 = (UploadTokenResponse) first;
                ProfileResponse profileResponse3 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse3.getToken(), profileResponse3.getId());
            case 6:
                UploadTokenResponse uploadTokenResponse4 = (UploadTokenResponse) first;
                ProfileResponse profileResponse4 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse4.getToken(), profileResponse4.getId());
            case 7:
                UploadTokenResponse uploadTokenResponse5 = (UploadTokenResponse) first;
                ProfileResponse profileResponse5 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse5.getToken(), profileResponse5.getId());
            case 8:
                UploadTokenResponse uploadTokenResponse6 = (UploadTokenResponse) first;
                ProfileResponse profileResponse6 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse6.getToken(), profileResponse6.getId());
            case 9:
                UploadTokenResponse uploadTokenResponse7 = (UploadTokenResponse) first;
                ProfileResponse profileResponse7 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse7.getToken(), profileResponse7.getId());
            case 10:
                UploadTokenResponse uploadTokenResponse8 = (UploadTokenResponse) first;
                ProfileResponse profileResponse8 = (ProfileResponse) second;
                return new Pair(uploadTokenResponse8.getToken(), profileResponse8.getId());
            default:
                // Any other mode filters a list of pairs whose first element is a CountryUiModel.
                // It keeps the pairs for which StringUtils.contains finds the lowercased filter in
                // the lowercased name. A blank filter returns the list unchanged.
                List countries = (List) first;
                String filter = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filter, "filter");
                if (!StringUtils.isBlank(filter)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(countries, "countries");
                    Iterable iterable = (Iterable) countries;
                    ArrayList list = new ArrayList();
                    for (Object obj : iterable) {
                        Pair entry = (Pair) obj;
                        String name = ((CountryUiModel) entry.getFirst()).countryName;
                        Locale locale = Locale.ROOT;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        String lowerCase = name.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        String lowerCase2 = filter.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                        if (StringUtils.contains(lowerCase, lowerCase2, false)) {
                            list.add(obj);
                        }
                    }
                    // Kept entries follow the input order, and a new list is returned while the
                    // input stays unmodified.
                    countries = list;
                }
                return countries;
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            Object result;
            switch (this.a) {
                case 0:
                case 1:
                case 2:
                    // Modes 0 to 2 only read the static u0_2.H and map every input to null.
                    o0_2 ignored = u0_2.H;
                    result = null;
                    break;
                case 5:
                    Throwable throwable = (Throwable) obj;
                    // An HttpException that carries a response becomes an ApiHttpException that
                    // keeps both the exception and the response. Any other error passes through
                    // unchanged. Both outcomes are emitted as Completable errors, not thrown.
                    if (throwable instanceof HttpException && ((HttpException) throwable).response() != null) {
                        Response response = ((HttpException) throwable).response();
                        // response() is read a second time here, and this guard throws
                        // IllegalArgumentException if that second read gives null.
                        if (response == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        result = Completable.error(new ApiHttpException(throwable, response));
                        break;
                    } else {
                        result = Completable.error(throwable);
                        break;
                    }
                case 6:
                    // Errors are logged under the tag debounceAndSubscribe and replaced by
                    // EmptyEvent.INSTANCE, so the error becomes a value. A null message is logged
                    // as Unknown error.
                    String message = ((Throwable) obj).getMessage();
                    if (message == null) {
                        message = "Unknown error";
                    }
                    Log.e("debounceAndSubscribe", message);
                    result = EmptyEvent.INSTANCE;
                    break;
                case 7:
                    Throwable throwable2 = (Throwable) obj;
                    // Same wrapping as mode 5, but emitted as a Single error.
                    if (throwable2 instanceof HttpException && ((HttpException) throwable2).response() != null) {
                        Response response2 = ((HttpException) throwable2).response();
                        if (response2 == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        result = Single.error(new ApiHttpException(throwable2, response2));
                        break;
                    } else {
                        result = Single.error(throwable2);
                        break;
                    }
                case 8:
                    Response response3 = (Response) obj;
                    // Modes 8 to 12 follow one rule. A successful response with a non-null body is
                    // converted and emitted. Anything else, including a successful status with an
                    // empty body, becomes a Single error holding an HttpException built from the
                    // response.
                    if (response3.isSuccessful() && response3.body() != null) {
                        result = Single.just(UpdateRegistrationResponseKt.toUpdateRegistrationResponse(response3));
                        break;
                    } else {
                        result = Single.error(new HttpException(response3));
                        break;
                    }
                case 9:
                    Response response4 = (Response) obj;
                    if (response4.isSuccessful() && response4.body() != null) {
                        result = Single.just(UpdateIdentificationResponseKt.toUpdateIdentificationResponse(response4));
                        break;
                    } else {
                        result = Single.error(new HttpException(response4));
                        break;
                    }
                case 10:
                    Response response5 = (Response) obj;
                    if (response5.isSuccessful() && response5.body() != null) {
                        // Modes 10 and 12 run identical code.
                        result = Single.just(GrandCentralAuthenticationResponseKt.toGrandCentralValidationResponse(response5));
                        break;
                    } else {
                        result = Single.error(new HttpException(response5));
                        break;
                    }
                case 11:
                    Response response6 = (Response) obj;
                    if (response6.isSuccessful() && response6.body() != null) {
                        result = Single.just(ExchangeTokenResponseKt.toExchangeTokenResponse(response6));
                        break;
                    } else {
                        result = Single.error(new HttpException(response6));
                        break;
                    }
                case 12:
                    Response response7 = (Response) obj;
                    if (response7.isSuccessful() && response7.body() != null) {
                        result = Single.just(GrandCentralAuthenticationResponseKt.toGrandCentralValidationResponse(response7));
                        break;
                    } else {
                        result = Single.error(new HttpException(response7));
                        break;
                    }
                case 13:
                    List it = (List) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Mode 13 hands the whole contract list to the converter that builds a sorted
                    // map of countries and services.
                    result = ContractTransformerKt.toSortedMapOfCountryAndServices(it);
                    break;
                case 14:
                    // Every even case from 14 to 22 does the same millisecond call on the
                    // Flowable.
                    // (The repeat delay R8 folded into the call is not in the code: one second.)
                    result = ((Flowable) obj).delay(1000L, TimeUnit.MILLISECONDS);
                    break;
                case 16:
                    result = ((Flowable) obj).delay(1000L, TimeUnit.MILLISECONDS);
                    break;
                case 18:
                    result = ((Flowable) obj).delay(1000L, TimeUnit.MILLISECONDS);
                    break;
                case 20:
                    result = ((Flowable) obj).delay(1000L, TimeUnit.MILLISECONDS);
                    break;
                case 22:
                    result = ((Flowable) obj).delay(1000L, TimeUnit.MILLISECONDS);
                    break;
                case 24:
                    ActionShowResponse it2 = (ActionShowResponse) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                    Iterable<ActionShowResponse.ServiceResponse> services = (Iterable) it2.getResponse().getServices();
                    // The list is presized to the number of services when they form a Collection,
                    // and to 10 otherwise. It keeps their order and holds one PaymentOption per
                    // service, built from its id and name.
                    ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(services, 10));
                    for (ActionShowResponse.ServiceResponse it3 : services) {
                        list.add(new PaymentOption(it3.getId(), it3.getName()));
                    }
                    result = list;
                    break;
                case 25:
                    // The input is ignored. Every call returns a new Single holding the same
                    // result, whose first argument is false.
                    result = Single.just(new OutputValidationResult(false, null, null, null, null, null, null, null, null, null, null,
                            null, 4094));
                    break;
                case 26:
                    MessageResponse.ChildMessageResponse childMessage = ((MessageResponse) obj).getChildMessage();
                    Single single;
                    String deeplinkUrl = null;
                    // Only the first action of the child message is examined. A missing child
                    // message, an empty action list, a missing response or a null deeplink each
                    // end in a DefaultMessageError that wraps an IllegalArgumentException.
                    if (childMessage != null) {
                        MessageResponse.ActionResponse actionResponse = kotlin.collections.CollectionsKt.firstOrNull(childMessage.getActions());
                        if (actionResponse != null) {
                            MessageResponse.Response response8 = actionResponse.getResponse();
                            if (response8 != null) {
                                deeplinkUrl = response8.getDeeplinkUrl();
                            }
                        }
                    }
                    if (deeplinkUrl != null) {
                        single = Single.just(deeplinkUrl);
                    } else {
                        IllegalArgumentException cause = new IllegalArgumentException();
                        single = Single.error(new MessageError.DefaultMessageError(cause));
                    }
                    result = single;
                    break;
                case 27:
                    MessageResponse it4 = (MessageResponse) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it4, "it");
                    // Emits Completed.INSTANCE when the response reports that the requested
                    // payment succeeded. Otherwise it emits a Completable error of the
                    // send-payment-request message error type.
                    if (!MessageResponseKt.hasRequestedKPlusPaymentSuccess(it4)) {
                        result = Completable.error(new MessageError.SendKPlusPaymentRequestMessageError(0));
                        break;
                    } else {
                        result = Completed.INSTANCE;
                        break;
                    }
                case 28:
                    TicketDetailResponse ticketDetailResponse = (TicketDetailResponse) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ticketDetailResponse, "ticketDetailResponse");
                    // On hold is checked before failed, so a ticket in both states throws
                    // OnHoldTicketError. Only tickets in neither state are returned as they are,
                    // and the thrown errors leave through the catch below unchanged.
                    if (TicketDetailResponseKt.isOnHoldState(ticketDetailResponse)) {
                        throw new TicketError.OnHoldTicketError(0);
                    }
                    if (TicketDetailResponseKt.isFailedState(ticketDetailResponse)) {
                        throw new TicketError.FailedTicketError(null, 3);
                    }
                    result = ticketDetailResponse;
                    break;
                default:
                    // Every other mode, including 3, 4 and the odd numbers from 15 to 23, maps a
                    // session flag to LoggedIn or LoggedOut. A null flag fails the non-null check.
                    Boolean sessionExists = (Boolean) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionExists, "sessionExists");
                    if (sessionExists.booleanValue()) {
                        result = LoggedIn.INSTANCE;
                        break;
                    } else {
                        result = LoggedOut.INSTANCE;
                        break;
                    }
            }
            return result;
        } catch (Throwable thrown) {
            // Exceptions thrown above, checked or not, propagate without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.a) {
            case 15:
                // Mode 15 accepts only empty lists.
                return ((List) obj).isEmpty();
            case 17:
                MessageResponse it = (MessageResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // Mode 17 accepts messages that have no deeplink.
                if (!MessageResponseKt.hasDeeplink(it)) {
                    return true;
                }
                return false;
            case 19:
                ActionShowResponse it2 = (ActionShowResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                // Mode 19 accepts action responses that report no service.
                if (ActionShowResponseKt.hasNoService(it2)) {
                    return true;
                }
                return false;
            case 21:
                TicketDetailResponse it3 = (TicketDetailResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it3, "it");
                // Mode 21 accepts a ticket only when it has no valid deposit activity and is
                // neither on hold nor failed. If any one of those conditions is not met, the
                // result is false.
                if (!TicketDetailResponseKt.hasNoValidDepositActivity(it3) || TicketDetailResponseKt.isOnHoldState(it3) || TicketDetailResponseKt.isFailedState(it3)) {
                    return false;
                }
                return true;
            default:
                // Every other mode accepts a message only while the sent-payment-request check
                // reports false for it.
                MessageResponse it4 = (MessageResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it4, "it");
                if (!MessageResponseKt.hasSentKPlusPaymentRequest(it4)) {
                    return true;
                }
                return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
