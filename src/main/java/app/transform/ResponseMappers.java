/*
 * Holds a set of unrelated RxJava mapping steps in one class and picks the step by the kind fixed
 * in the constructor. apply casts its input to the type that branch expects and converts it, for
 * example to UI models, tokens, country names, maps or wrapped results. Some branches return a
 * Single or Maybe, or turn errors into values, so they fit error-handling operators. test ignores
 * kind and unboxes a Boolean, so the same class can also filter the Boolean results of branches 1
 * and 4.
 */
package app.transform;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.data.error.address.AddressError;
import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.archive.RawArchivedTransactionsResponse;
import com.ralremex.passenger.common.service.response.asset.CountryInfo;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.common.service.response.consent.ConsentResponseKt;
import com.ralremex.passenger.common.service.response.constant.RawTicketBoothConstantResponse;
import com.ralremex.passenger.common.service.response.country.CountryResponseKt;
import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponseKt;
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse;
import com.ralremex.passenger.common.service.response.notification.RawNotificationResponse;
import com.ralremex.passenger.common.service.response.paymentoption.PaymentOptionResponse;
import com.ralremex.passenger.common.service.response.pin.GrandCentralAuthenticationResponse;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.data.error.auth.AuthenticationError;
import com.ralremex.passenger.data.error.camera.CameraRecordError;
import com.ralremex.passenger.data.model.parcelable.PayoutFormDataKt;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.data.model.uimodel.AddressUiModelKt;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModelKt;
import com.ralremex.passenger.ui.main.more.setting.data.BiometricToggleState;

import app.auth.usecase.AuthenticationOutput;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.core.AddressListEvent;

import belmevo.OutputValidationResult;

import kotlin.collections.CollectionsKt;

import app.compat.CompatUtils;

import io.reactivex.rxjava3.core.Maybe;

import app.model.DynamicFieldUiModel;
import app.model.PaymentOptionItemUiModel;

import app.transactions.ArchivedTransactionsOutput;

import app.optional.OptionalValue;

import app.auth.session2.AuthTokens;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ResponseMappers implements Function, Predicate {
    /**
     * Chooses the apply branch. Kind 21 and any value below 0 or above 28 fall through to the
     * consent conversion in default.
     */
    public final int kind;

    public ResponseMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                BeneficiaryResponse response = (BeneficiaryResponse) o;
                return ObbeRexUiModelKt.toRecipientDetailUiModel(response);
            }
            case 1: {
                String phoneNumber = (String) o;
                // The whole string must match: "0123456789" gives true, while "123456789" (no
                // leading 0) or an eleven-character string gives false. The result is a boxed
                // Boolean.
                return Pattern.compile("0[0-9]{9}$").matcher(phoneNumber).matches();
            }
            case 2: {
                AuthenticationOutput tokens = (AuthenticationOutput) o;
                String accessToken = tokens.ticketBoothAuthenticationToken;
                String refreshToken = tokens.grandCentralAuthenticationToken;
                long expiresAt = tokens.tokensExpiresAt;
                // AuthTokens takes the expiry, then the ticket booth token, then the grand central
                // token, with both trailing arguments left null.
                AuthTokens output = new AuthTokens(expiresAt, accessToken, refreshToken, null, null);
                ProfileResponse profile = tokens.profileResponse;
                // Kind 2 keeps the profile next to the tokens as a Pair, while kind 3 below builds
                // the same tokens and drops the profile.
                return new kotlin.Pair(output, profile);
            }
            case 3: {
                AuthenticationOutput tokens = (AuthenticationOutput) o;
                String accessToken = tokens.ticketBoothAuthenticationToken;
                String refreshToken = tokens.grandCentralAuthenticationToken;
                long expiresAt = tokens.tokensExpiresAt;
                return new AuthTokens(expiresAt, accessToken, refreshToken, null, null);
            }
            case 4: {
                // true when at least one notification has not been viewed
                Iterable notifications = (Iterable) (List) ((kotlin.Pair) o).getSecond();
                boolean hasUnviewed = false;
                // An empty collection skips the scan and gives false; an Iterable that is not a
                // Collection is always scanned.
                if (!(notifications instanceof Collection) || !((Collection) notifications).isEmpty()) {
                    Iterator iterator = notifications.iterator();
                    while (iterator.hasNext()) {
                        // The scan stops at the first notification with a view count of 0.
                        if (((RawNotificationResponse.NotificationResponse) iterator.next()).getViews() == 0) {
                            hasUnviewed = true;
                            break;
                        }
                    }
                }
                return hasUnviewed;
            }
            case 5:
                // Only the not-enabled-by-user error maps to DISABLE; every other Throwable maps
                // to NOT_AVAILABLE. Both are returned as a successful Single, not rethrown.
                return (Throwable) o instanceof AuthenticationError.BiometricIsNotEnabledByUserAuthenticationError
                        ? Single.just(BiometricToggleState.DISABLE) : Single.just(BiometricToggleState.NOT_AVAILABLE);
            case 6: {
                List list = (List) o;
                // Kinds 6 and 14 perform the same province conversion.
                return CountrySubdivisionResponseKt.toProvinceUiModels(list);
            }
            case 7: {
                List list = (List) o;
                // Kinds 7, 9, 11, 13, 20 and 22 all perform this same country-name conversion.
                return CountryResponseKt.toCountryNames(list);
            }
            case 8: {
                OutputValidationResult validationResult = (OutputValidationResult) o;
                DynamicFieldUiModel uiModel = new DynamicFieldUiModel(validationResult.isValid, validationResult.name);
                // Maybe.just always emits exactly one model built from the validation flag and
                // field name.
                return Maybe.just(uiModel);
            }
            case 9: {
                List list = (List) o;
                return CountryResponseKt.toCountryNames(list);
            }
            case 10: {
                DestinationRequirementResponse response = (DestinationRequirementResponse) o;
                return PayoutFormDataKt.toFormDescriptor(response);
            }
            case 11: {
                List list = (List) o;
                return CountryResponseKt.toCountryNames(list);
            }
            case 12: {
                List list = (List) o;
                Iterable iterable = (Iterable) list;
                // The list is presized to the input size, or to 10 when the input is not a
                // Collection.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PaymentOptionResponse response : (Iterable<PaymentOptionResponse>) iterable) {
                    String payInMethod = response.getPayInMethod();
                    String label = com.bumptech.glide.c_2.k(response.getPayInMethod());
                    PaymentOptionType type = CompatUtils.toPaymentOptionType(response.getPayInMethod());
                    // Each response becomes one item holding its raw pay-in method, a label
                    // derived from it, and its PaymentOptionType, in input order.
                    items.add(new PaymentOptionItemUiModel(payInMethod, label, type));
                }
                return items;
            }
            case 13: {
                List list = (List) o;
                return CountryResponseKt.toCountryNames(list);
            }
            case 14: {
                List list = (List) o;
                return CountrySubdivisionResponseKt.toProvinceUiModels(list);
            }
            case 15:
                // The list is passed through unchanged, with only a cast.
                return (List) o;
            case 16:
                // The Throwable is re-emitted as a failed Single, so the error keeps propagating.
                return Single.error((Throwable) o);
            case 17: {
                AddressResponse response = (AddressResponse) o;
                AddressUiModel model = AddressUiModelKt.toAddressUiModel(response);
                // A found address is wrapped in OptionalValue, matching kind 18 below, which
                // returns OptionalValue.empty when the address is not found.
                return new OptionalValue(model);
            }
            case 18: {
                Throwable e = (Throwable) o;
                // Only NotFoundAddressError becomes an empty success; every other error stays a
                // failure.
                return e instanceof AddressError.NotFoundAddressError ? Single.just(OptionalValue.empty) : Single.error(e);
            }
            case 19: {
                Throwable e = (Throwable) o;
                CameraRecordError error;
                if (e instanceof CameraRecordError) {
                    error = (CameraRecordError) e;
                } else {
                    // Any other Throwable is wrapped so that callers only ever see a
                    // CameraRecordError; existing ones pass through unchanged.
                    error = new CameraRecordError.DefaultCameraRecordError(e);
                }
                return error;
            }
            case 20: {
                List list = (List) o;
                return CountryResponseKt.toCountryNames(list);
            }
            case 22: {
                List list = (List) o;
                return CountryResponseKt.toCountryNames(list);
            }
            case 23: {
                RawArchivedTransactionsResponse response = (RawArchivedTransactionsResponse) o;
                String after = response.getMetadata().getAfter();
                List<RawArchivedTransactionsResponse.ArchivedTransactionResponse> data = response.getData();
                // The "after" value from the response metadata travels with the page data in one
                // output object.
                return new ArchivedTransactionsOutput(after, data);
            }
            case 24: {
                List list = (List) o;
                // Kinds 24 and 26 both delegate to o1_2.q and differ only in the first argument.
                return o1_2.q(19, (Iterable) list);
            }
            case 25: {
                // country infos keyed by their alpha-3 code
                List list = (List) o;
                Iterable iterable = (Iterable) list;
                // With 3 items, mapCapacity(3) is 3/0.75 + 1 = 5, which the floor raises to 16;
                // with 30 items it gives 41.
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : iterable) {
                    // If two entries share an alpha-3 code, the later one replaces the earlier
                    // value, and the key keeps its first insertion position.
                    map.put(((CountryInfo) item).getAlpha3Code(), item);
                }
                return map;
            }
            case 26: {
                List list = (List) o;
                return o1_2.q(20, (Iterable) list);
            }
            case 27:
                return ((RawTicketBoothConstantResponse) o).toConstantResponse();
            case 28:
                // Only the grand central token is kept from the response.
                return ((GrandCentralAuthenticationResponse) o).getGrandCentralToken();
            default: {
                List list = (List) o;
                // The list is converted into a consent response.
                return ConsentResponseKt.toConsentResponse(list);
            }
        }
    }

    @Override
    public final boolean test(Object o) {
        // Unboxing a null Boolean throws a NullPointerException; kind plays no part here.
        Boolean value = (Boolean) o;
        return value;
    }
}
