/*
 * A single RxJava Function whose behaviour is chosen by the integer kind fixed at construction, so
 * one class serves as many unrelated response mappers. Most branches cast the input to one
 * response type and then extract a field, convert it to a model, or search a document list by type
 * string. The document branches, kinds 3 to 7, return a Single holding either the found documents
 * or a DocumentsError, so they suit flatMap; kind 20 returns a Maybe; the rest return plain values
 * for map. An input of the wrong type for the kind fails with ClassCastException.
 */
package app.data.mapper;

import androidx.fragment.app.o1_2;

import app.language.LanguageEntity;
import app.model.DynamicFieldUiModel;
import app.model.PaymentOptionItemUiModel;
import app.model.thaiid.ThaiIdInformationUiModel;
import app.payment.PaymentOption;
import app.util2.CollectionUtils;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import com.ralremex.passenger.common.service.response.action.ActionResponse;
import com.ralremex.passenger.common.service.response.consent.ConsentResponseKt;
import com.ralremex.passenger.common.service.response.constant.RawGrandCentralConstantResponse;
import com.ralremex.passenger.common.service.response.contract.RailResponse;
import com.ralremex.passenger.common.service.response.contract.RawContractResponse;
import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.common.service.response.identification.CreateIdentificationResponse;
import com.ralremex.passenger.common.service.response.identification.UpdateIdentificationResponse;
import com.ralremex.passenger.common.service.response.notification.RawNotificationResponse;
import com.ralremex.passenger.common.service.response.notification.RawNotificationsByTypeResponse;
import com.ralremex.passenger.common.service.response.registration.CreateRegistrationResponse;
import com.ralremex.passenger.common.service.response.registration.UpdateRegistrationResponse;
import com.ralremex.passenger.common.service.response.ticket.CreateWalletTicketResponse;
import com.ralremex.passenger.common.service.response.ticket.TransactionsResponse;
import com.ralremex.passenger.data.error.document.DocumentsError;
import com.ralremex.passenger.data.model.data.UpdateIdentificationKt;
import com.ralremex.passenger.data.model.data.UpdateRegistrationKt;
import com.ralremex.passenger.data.model.uimodel.SendMoneyOptionUiModelKt;
import com.ralremex.passenger.wallet.data.error.wallet.WalletError;
import kotlin.jvm.internal.Intrinsics;

import contract.ContractDetails;
import contract.DepositRule;
import contract.Money;
import contract.TransactionLimit;
import contract.ValueHolder;

import app.core.AddressListEvent;

import io.reactivex.rxjava3.core.Maybe;

import belmevo.OutputValidationResult;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import text.StringUtils;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseMapper implements Function {
    /**
     * Branch selector: values 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default, which behaves like 28.
     */
    public final int kind;

    public ResponseMapper(int i) {
        this.kind = i;
    }

    @Override // wm.d_2
    public final Object apply(Object obj) throws Throwable {
        // Shared by every search loop below: it holds the first element whose type matches, or
        // null once a loop runs off the end of the list.
        Object match;
        switch (this.kind) {
            // Kinds 0 and 1 both return the locale of a LanguageEntity; LocaleLookupUseCase uses
            // them for its two branches when the given locale is not already a String.
            case 0:
                return ((LanguageEntity) obj).locale;
            case 1:
                return ((LanguageEntity) obj).locale;
            // Kind 2, like 8, 9 and 16, checks the list is non-null and delegates to o1_2.q; the
            // four differ only in the code passed: 21, 22, 23 and 25.
            case 2:
                List it = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return o1_2.q(21, it);
            // Kind 3 looks for the first driving licence front and the first back by type string.
            // Both found gives a Single of [front, back]; front only gives [front]; no front gives
            // DrivingLicenseNotFoundDocumentsError even when a back exists. Any later duplicates
            // of either type are ignored.
            case 3:
                List documentResponse = (List) obj;
                Intrinsics.checkNotNullExpressionValue(documentResponse, "documentResponse");
                Iterator it2 = documentResponse.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next).getType(), TransloaditDocumentType.DRIVING_LICENSE_FRONT.getValue())) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse2 = (DocumentResponse) match;
                // The second scan restarts at the head of the list, so front and back may appear
                // in any order.
                Iterator it3 = documentResponse.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next2).getType(), TransloaditDocumentType.DRIVING_LICENSE_BACK.getValue())) {
                            match = next2;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse3 = (DocumentResponse) match;
                // Worked cases: [BACK, FRONT] yields [FRONT, BACK]; [FRONT] yields [FRONT]; [BACK]
                // alone, or an empty list, yields the not-found error.
                return (documentResponse2 == null || documentResponse3 == null) ? documentResponse2 != null ? Single.just(CollectionUtils.singletonList(documentResponse2)) : Single.error(DocumentsError.DrivingLicenseNotFoundDocumentsError.INSTANCE) : Single.just(CollectionUtils.listOf(new DocumentResponse[]{documentResponse2, documentResponse3}));
            // Kind 4 follows the same front and back rule for other government ID documents,
            // failing with ForeignerIdCardNotFoundDocumentsError when no front is present.
            case 4:
                List documentResponse4 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(documentResponse4, "documentResponse");
                Iterator it4 = documentResponse4.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        Object next3 = it4.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next3).getType(), TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT.getValue())) {
                            match = next3;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse5 = (DocumentResponse) match;
                Iterator it5 = documentResponse4.iterator();
                while (true) {
                    if (it5.hasNext()) {
                        Object next4 = it5.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next4).getType(), TransloaditDocumentType.OTHER_GOVERNMENT_ID_BACK.getValue())) {
                            match = next4;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse6 = (DocumentResponse) match;
                return (documentResponse5 == null || documentResponse6 == null) ? documentResponse5 != null ? Single.just(CollectionUtils.singletonList(documentResponse5)) : Single.error(DocumentsError.ForeignerIdCardNotFoundDocumentsError.INSTANCE) : Single.just(CollectionUtils.listOf(new DocumentResponse[]{documentResponse5, documentResponse6}));
            // Kind 5 needs both Thai ID sides and merges them into one UI model; unlike kinds 3, 4
            // and 7, a front without a back is an error, ThaiIdNotFoundDocumentsError.
            case 5:
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullExpressionValue(iterable, "documentResponse");
                Iterator it6 = iterable.iterator();
                while (true) {
                    if (it6.hasNext()) {
                        Object next5 = it6.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next5).getType(), TransloaditDocumentType.THAI_ID_CARD_FRONT.getValue())) {
                            match = next5;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse7 = (DocumentResponse) match;
                // The back is searched only after a front is found; if no front exists, match is
                // still null from the first loop, so the error path is taken.
                if (documentResponse7 != null) {
                    Iterator it7 = iterable.iterator();
                    while (true) {
                        if (it7.hasNext()) {
                            Object next6 = it7.next();
                            if (Intrinsics.areEqual(((DocumentResponse) next6).getType(), TransloaditDocumentType.THAI_ID_CARD_BACK.getValue())) {
                                match = next6;
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    DocumentResponse documentResponse8 = (DocumentResponse) match;
                    // A missing back leaves match null from the second loop, which again leads to
                    // the error.
                    if (documentResponse8 != null) {
                        DocumentResponse front = documentResponse7;
                        // First name, last name and both image URLs fall back to an empty string
                        // when null; both document numbers and the expiry are passed on exactly as
                        // returned.
                        String documentNumber = front.getMetadata().getDocumentNumber();
                        String firstName = front.getMetadata().getFirstName();
                        if (firstName == null) {
                            firstName = "";
                        }
                        String lastName = front.getMetadata().getLastName();
                        if (lastName == null) {
                            lastName = "";
                        }
                        // The second document number comes from the back side, while every other
                        // text field is read from the front.
                        String documentNumber2 = documentResponse8.getMetadata().getDocumentNumber();
                        String expiredDate = front.getMetadata().getExpiresAt();
                        // Only the first variation of each side supplies a signed URL; an empty
                        // variations list or a null URL gives an empty string.
                        DocumentResponse.VariationResponse t = CollectionsKt.firstOrNull(front.getVariations());
                        String signedUrl = t != null ? t.getSignedUrl() : null;
                        if (signedUrl == null) {
                            signedUrl = "";
                        }
                        DocumentResponse.VariationResponse t2 = CollectionsKt.firstOrNull(documentResponse8.getVariations());
                        String signedUrl2 = t2 != null ? t2.getSignedUrl() : null;
                        if (signedUrl2 == null) {
                            signedUrl2 = "";
                        }
                        // match is overwritten with the UI model, so the final check sees a
                        // non-null value and emits it.
                        match = new ThaiIdInformationUiModel(documentNumber, firstName, lastName, documentNumber2, expiredDate, signedUrl, signedUrl2);
                    }
                }
                return match != null ? Single.just(match) : Single.error(DocumentsError.ThaiIdNotFoundDocumentsError.INSTANCE);
            // Kind 6 returns the first VISA document alone, with no back side, or
            // VisaNotFoundDocumentsError when none is present.
            case 6:
                Iterable iterable2 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(iterable2, "documentResponse");
                Iterator it8 = iterable2.iterator();
                while (true) {
                    if (it8.hasNext()) {
                        Object next7 = it8.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next7).getType(), TransloaditDocumentType.VISA.getValue())) {
                            match = next7;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse9 = (DocumentResponse) match;
                return documentResponse9 != null ? Single.just(documentResponse9) : Single.error(DocumentsError.VisaNotFoundDocumentsError.INSTANCE);
            // Kind 7 repeats the front and back rule for work permits, failing with
            // WorkPermitNotFoundDocumentsError when there is no front.
            case 7:
                List documentResponse10 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(documentResponse10, "documentResponse");
                Iterator it9 = documentResponse10.iterator();
                while (true) {
                    if (it9.hasNext()) {
                        Object next8 = it9.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next8).getType(), TransloaditDocumentType.WORK_PERMIT_FRONT.getValue())) {
                            match = next8;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse11 = (DocumentResponse) match;
                Iterator it10 = documentResponse10.iterator();
                while (true) {
                    if (it10.hasNext()) {
                        Object next9 = it10.next();
                        if (Intrinsics.areEqual(((DocumentResponse) next9).getType(), TransloaditDocumentType.WORK_PERMIT_BACK.getValue())) {
                            match = next9;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DocumentResponse documentResponse12 = (DocumentResponse) match;
                return (documentResponse11 == null || documentResponse12 == null) ? documentResponse11 != null ? Single.just(CollectionUtils.singletonList(documentResponse11)) : Single.error(DocumentsError.WorkPermitNotFoundDocumentsError.INSTANCE) : Single.just(CollectionUtils.listOf(new DocumentResponse[]{documentResponse11, documentResponse12}));
            case 8:
                List it11 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it11, "it");
                return o1_2.q(22, it11);
            case 9:
                List it12 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it12, "it");
                return o1_2.q(23, it12);
            // Kind 10 turns a missing notification list into an empty list, so downstream code
            // never receives null.
            case 10:
                RawNotificationsByTypeResponse it13 = (RawNotificationsByTypeResponse) obj;
                List<RawNotificationsByTypeResponse.NotificationByTypeResponse> list = it13.getNotifications();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            // Kind 11 pairs the total page count from meta with that page's data, the two values a
            // pager needs.
            case 11:
                RawNotificationResponse notificationResponse = (RawNotificationResponse) obj;
                return new kotlin.Pair(notificationResponse.getMeta().getTotalPages(), notificationResponse.getData());
            // Kinds 12 and 13 return the id of a created identification or registration.
            case 12:
                return ((CreateIdentificationResponse) obj).getId();
            case 13:
                return ((CreateRegistrationResponse) obj).getId();
            // Kinds 14 and 15 convert update responses into their data models after a non-null
            // check.
            case 14:
                UpdateIdentificationResponse it14 = (UpdateIdentificationResponse) obj;
                Intrinsics.checkNotNullExpressionValue(it14, "it");
                return UpdateIdentificationKt.toUpdateIdentification(it14);
            case 15:
                UpdateRegistrationResponse it15 = (UpdateRegistrationResponse) obj;
                Intrinsics.checkNotNullExpressionValue(it15, "it");
                return UpdateRegistrationKt.toUpdateRegistration(it15);
            case 16:
                List segments = (List) obj;
                Intrinsics.checkNotNullExpressionValue(segments, "segments");
                return o1_2.q(25, segments);
            // Kind 17 converts the constant response into a send-money option UI model.
            case 17:
                RawGrandCentralConstantResponse it16 = (RawGrandCentralConstantResponse) obj;
                Intrinsics.checkNotNullExpressionValue(it16, "it");
                return SendMoneyOptionUiModelKt.toSendMoneyOptionUiModel(it16);
            // Kinds 18 and 19 are identical: a pair of the meta's next value and the page data.
            case 18:
                TransactionsResponse transactionsResponse = (TransactionsResponse) obj;
                return new kotlin.Pair(transactionsResponse.getMeta().getNext(), transactionsResponse.getData());
            case 19:
                TransactionsResponse transactionsResponse2 = (TransactionsResponse) obj;
                return new kotlin.Pair(transactionsResponse2.getMeta().getNext(), transactionsResponse2.getData());
            // Kind 20 returns a Maybe rather than a plain value, holding the validity flag and
            // field name of the validation result.
            case 20:
                OutputValidationResult it17 = (OutputValidationResult) obj;
                return Maybe.just(new DynamicFieldUiModel(it17.isValid, it17.name));
            // Kind 21 builds a new list with one element per String in the holder's values, each
            // produced by c_2.k; the initial capacity is the collection size, or 10 when the
            // values are not a Collection.
            case 21:
                ValueHolder valueHolder = (ValueHolder) obj;
                Iterable strings = (Iterable) valueHolder.values;
                List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(strings, 10));
                Iterator it18 = strings.iterator();
                while (it18.hasNext()) {
                    arrayList.add(c_2.k((String) it18.next()));
                }
                return arrayList;
            // Kind 22 passes the list through unchanged.
            case 22:
                return (List) obj;
            // Kind 23 returns the id of the first action, or an empty string when the list is
            // empty or that id is null.
            case 23:
                List it19 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it19, "it");
                ActionResponse actionResponse = (ActionResponse) CollectionsKt.firstOrNull(it19);
                String id = actionResponse != null ? actionResponse.getId() : null;
                return id == null ? "" : id;
            // Kind 24 maps each payment option to a UI model and then drops every one whose type
            // is UNKNOWN, so the output can be shorter than the input and is empty when no name is
            // recognised.
            case 24:
                Iterable paymentOptions = (List) obj;
                Intrinsics.checkNotNullExpressionValue(paymentOptions, "paymentOptions");
                Iterable iterable3 = paymentOptions;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it20 = iterable3.iterator();
                while (it20.hasNext()) {
                    PaymentOption paymentOption = (PaymentOption) it20.next();
                    // Each option is checked as non-null; the display text comes from c_2.k
                    // applied to the name.
                    Intrinsics.checkNotNullParameter(paymentOption, "<this>");
                    String transform = c_2.k(paymentOption.name);
                    PaymentOptionType optionType;
                    // The name is tested against the four known values in this order; the first
                    // match fixes the type, and a name matching none gets UNKNOWN.
                    if (StringUtils.matches(paymentOption.name, "kplus_payment", false)) {
                        optionType = PaymentOptionType.K_PLUS;
                    } else if (StringUtils.matches(paymentOption.name, "scb_app_payment", false)) {
                        optionType = PaymentOptionType.SCB_EASY;
                    } else if (StringUtils.matches(paymentOption.name, "qr_payment", false)) {
                        optionType = PaymentOptionType.QR_CODE;
                    } else if (StringUtils.matches(paymentOption.name, "bill_payment", false)) {
                        optionType = PaymentOptionType.BILL_PAYMENT;
                    } else {
                        optionType = PaymentOptionType.UNKNOWN;
                    }
                    arrayList2.add(new PaymentOptionItemUiModel(paymentOption.id, transform, optionType));
                }
                Iterable mappedOptions = arrayList2;
                ArrayList knownOptions = new ArrayList();
                // Filtering runs after mapping, so an option is dropped only when its mapped type
                // is UNKNOWN, and the kept options stay in input order.
                for (Object element : mappedOptions) {
                    if (((PaymentOptionItemUiModel) element).paymentOptionType != PaymentOptionType.UNKNOWN) {
                        knownOptions.add(element);
                    }
                }
                return knownOptions;
            // Kind 25 converts the consent list into a consent response.
            case 25:
                List it21 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it21, "it");
                return ConsentResponseKt.toConsentResponse(it21);
            // Kind 26 reads only the first starting rail and that rail's first maximum;
            // CollectionsKt.first throws NoSuchElementException when either list is empty, which
            // ends the stream with an error.
            case 26:
                RawContractResponse rawContractResponse = (RawContractResponse) obj;
                Intrinsics.checkNotNullExpressionValue(rawContractResponse, "it");
                RailResponse railResponse = CollectionsKt.first(rawContractResponse.getStartingRails());
                Intrinsics.checkNotNullParameter(railResponse, "<this>");
                // The contract details carry the contract id and one deposit rule built from the
                // rail's deposit method, per-transaction limit and minimum amount with its
                // currency.
                return new ContractDetails(rawContractResponse.getId(), new DepositRule(railResponse.getDepositMethod(), new TransactionLimit(CollectionsKt.first(railResponse.getMaximums()).getPerTransactionAmount()), new Money(railResponse.getMinimumAmount().getAmount(), railResponse.getMinimumAmount().getCurrency())));
            // Kind 27 passes a non-empty wallet list through and throws WalletNotFoundError for an
            // empty one; a throw from apply reaches subscribers as an error signal.
            case 27:
                List wallets = (List) obj;
                if (!wallets.isEmpty()) {
                    return wallets;
                }
                throw new WalletError.WalletNotFoundError(0);
            // Kind 28 and every unmatched kind both return the ticket id of a wallet ticket
            // response.
            case 28:
                return ((CreateWalletTicketResponse) obj).getTicketId();
            default:
                return ((CreateWalletTicketResponse) obj).getTicketId();
        }
    }
}
