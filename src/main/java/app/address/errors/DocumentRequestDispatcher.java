/*
 * Wraps a PinValidationRepository so that one integer kind, fixed at construction, selects both
 * the error factory handed to the SingleAction base and the repository request that createSingle
 * returns as an RxJava Single. createSingle casts its untyped input to what the kind expects, then
 * either builds the request inline or delegates by input type to requestFor, requestByKey or
 * requestByIndex, each of which switches on kind again. Most chains subscribe on the provider's
 * background scheduler and deliver on the Android main thread. The document helpers pick documents
 * out of a list, again branching on kind. They return either a document or a Single that succeeds
 * with one or two documents or fails with a nested DocumentsError instance. The execute overloads
 * and fetchObbeRex expose the same requests through the implemented use-case interfaces.
 */
package app.address.errors;

import recipient.GetRecipientUseCase;

import androidx.camera.core.impl.utils.executor.f_2;
import androidx.fragment.app.o1_2;

import app.rx.errors.SingleAction;

import beneficiary.BeneficiaryErrorFactory;

import com.ralremex.passenger.common.service.request.beneficiary.GetBeneficiaryRequest;
import com.ralremex.passenger.common.service.request.contact.CreateContactRequest;
import com.ralremex.passenger.common.service.request.contact.UpdateContactRequest;
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import com.ralremex.passenger.common.service.request.questionnaire.AnswerRequest;
import com.ralremex.passenger.common.service.request.questionnaire.QuestionnaireRequest;
import com.ralremex.passenger.common.service.request.questionnaire.SubmitQuestionnairesRequest;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.data.error.document.DocumentsError;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.data.model.uimodel.QuestionUiModel;
import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModelKt;
import kotlin.jvm.internal.Intrinsics;

import app.passport2.DocumentFilter;

import app.document.input.DocumentFlowFunction;
import app.document.input.DocumentsErrorBuilder;
import app.document.input.DocumentsErrorConverter;
import app.document.input.DocumentsErrorCreator;
import app.document.input.DocumentsErrorInitializer;
import app.document.input.DocumentsErrorMapper;
import app.document.input.DocumentsErrorProvider;
import documentflow.DocumentsErrorResolver;
import app.document.input.DocumentsErrorSupplier;
import documentflow.DocumentsErrorTranslator;
import app.document.input.DocumentsErrorWrapper;

import app.ekyc.CaseDispatcher;

import app.errors2.AddressErrorFactory;
import app.errors2.ContactErrorFactory;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.data.mapper.ResponseMapper;

import app.error.factory.NotificationErrorWrapper;
import app.error.factory.NotificationErrorWrapperAlt;
import app.error.factory.NotificationErrorWrapperThird;

import app.profile.ContactErrorWrapper;
import app.profile.ContactInput;
import app.profile.DefaultContactErrorFactory;

import app.input.DefaultQuestionnaireErrorFactory;
import app.input.Input;
import app.input.QuestionnaireErrorMapper;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;

import schedulers.SchedulersProvider;

import segment.error.SegmentErrorMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.ui.util.UiUtils;


// Runs one of several repository requests, chosen by kind
public final class DocumentRequestDispatcher extends SingleAction implements GetRecipientUseCase, usecase.SingleUseCase,
        documents.GetPassportDocumentUseCase {
    /**
     * Selects both the error factory given to the base class and the request each public method
     * makes. Values 0 to 21 have their own branches, and any other value falls into every switch's
     * default branch.
     */
    public final int kind;
    /**
     * Declared as OnboardingSource, but every request casts it to PinValidationRepository. The
     * constructor only ever stores a PinValidationRepository and the field is final, so those
     * casts hold.
     */
    public final OnboardingSource service;
    /**
     * Supplies background() for subscribeOn in most request chains. It is also passed to o1_2.e
     * for kinds 3 to 7 and 9 to 11.
     */
    public final SchedulersProvider scheduler;
    public DocumentRequestDispatcher(PinValidationRepository pinValidationRepository, SchedulersProvider schedulersProvider, int kind) {
        // The factory comes from a static method because the super call must run before this.kind
        // is assigned, so it reads the parameter rather than the field.
        super(errorFactoryFor(kind));
        this.kind = kind;
        this.service = pinValidationRepository;
        this.scheduler = schedulersProvider;
    }
    // The base class takes a different error factory for each kind
    @SuppressWarnings("unchecked")
    private static <T> T errorFactoryFor(int kind) {
        // Kind 0 has no case here and takes the default, so kinds 0 and 15 both pass
        // AddressErrorFactory.INSTANCE, as does any kind below 0 or above 21. The cast to T is
        // unchecked, so a factory of the wrong type would only surface as a ClassCastException at
        // the super call, not at compile time.
        switch (kind) {
            case 1:
                return (T) BeneficiaryErrorFactory.INSTANCE;
            case 2:
                return (T) DocumentsErrorInitializer.INSTANCE;
            case 3:
                return (T) DocumentsErrorWrapper.INSTANCE;
            case 4:
                return (T) DocumentsErrorMapper.INSTANCE;
            case 5:
                return (T) DocumentsErrorConverter.INSTANCE;
            case 6:
                return (T) DocumentsErrorBuilder.INSTANCE;
            case 7:
                return (T) DocumentsErrorCreator.INSTANCE;
            case 8:
                return (T) DocumentsErrorProvider.INSTANCE;
            case 9:
                return (T) DocumentsErrorSupplier.INSTANCE;
            case 10:
                return (T) DocumentsErrorResolver.INSTANCE;
            case 11:
                return (T) DocumentsErrorTranslator.INSTANCE;
            case 12:
                return (T) NotificationErrorWrapper.INSTANCE;
            case 13:
                return (T) NotificationErrorWrapperAlt.INSTANCE;
            case 14:
                return (T) NotificationErrorWrapperThird.INSTANCE;
            case 15:
                return (T) AddressErrorFactory.INSTANCE;
            case 16:
                return (T) ContactErrorFactory.INSTANCE;
            case 17:
                return (T) DefaultQuestionnaireErrorFactory.INSTANCE;
            case 18:
                return (T) QuestionnaireErrorMapper.INSTANCE;
            case 19:
                return (T) DefaultContactErrorFactory.INSTANCE;
            case 20:
                return (T) ContactErrorWrapper.INSTANCE;
            case 21:
                return (T) SegmentErrorMapper.INSTANCE;
            default:
                return (T) AddressErrorFactory.INSTANCE;
        }
    }
    /**
     * The document this dispatcher was asked for, from a documents list: the CI certificate
     * for kind 2, the passport for the other kind that asks (8). Null when the list holds none.
     */
    public final com.ralremex.passenger.common.service.response.document.DocumentResponse findDocument(List list) {
        // Scans in list order and stops at the first hit. Every element up to the match is cast to
        // DocumentResponse, so any other element type throws ClassCastException, and an empty list
        // yields null.
        for (Object item : list) {
            com.ralremex.passenger.common.service.response.document.DocumentResponse document = (com.ralremex.passenger.common.service.response.document.DocumentResponse) item;
            // Kind 2 tests isAllowedCertificateOfIdentity, while every other kind, not only 8,
            // tests isAllowedPassportDocument. This therefore returns the same element as
            // findPassportDocument for the same kind and list.
            if (this.kind == 2 ? document.isAllowedCertificateOfIdentity() : document.isAllowedPassportDocument()) {
                return document;
            }
        }
        return null;
    }
    public boolean isSameAddress(AddressResponse addressResponse, AddressResponse addressResponse2) {
        // Compares nine fields with null-safe equality and stops at the first difference. A null
        // address counts as having all nine fields null, so two nulls are equal, and a null
        // matches an address whose nine fields are all null. Any field outside these nine is
        // ignored.
        return Intrinsics.areEqual(addressResponse != null ? addressResponse.getCountry() : null, addressResponse2 != null ? addressResponse2.getCountry() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getPostCode() : null, addressResponse2 != null ? addressResponse2.getPostCode() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getStreetName() : null, addressResponse2 != null ? addressResponse2.getStreetName() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getCountrySubDivision() : null, addressResponse2 != null ? addressResponse2.getCountrySubDivision() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getAddressLines() : null, addressResponse2 != null ? addressResponse2.getAddressLines() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getBuildingNumber() : null, addressResponse2 != null ? addressResponse2.getBuildingNumber() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getDepartment() : null, addressResponse2 != null ? addressResponse2.getDepartment() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getSubDepartment() : null, addressResponse2 != null ? addressResponse2.getSubDepartment() : null) && Intrinsics.areEqual(addressResponse != null ? addressResponse.getTownName() : null, addressResponse2 != null ? addressResponse2.getTownName() : null);
    }
    /**
     * The runtime type of obj must match the kind or the cast throws ClassCastException. Unit is
     * used for 0, 2 to 11, 16 and 17; String for 1, 13, 19, 21 and unlisted kinds; Number for 12
     * and 14; ResumeDestination for 15; Input for 18; ContactInput for 20.
     */
    @Override
    public final Single createSingle(Object obj) {
        // Only kinds 15, 18 and 20 build their request inline; the rest delegate by input type.
        // For example, kind 12 with the Integer 3 goes to requestByIndex(3), and kind 22 falls to
        // the default and reaches requestByKey, whose own default lists segments.
        switch (this.kind) {
            case 0:
                return requestFor((Unit) obj);
            case 1:
                return requestByKey((String) obj);
            case 2:
                return requestFor((Unit) obj);
            case 3:
                return requestFor((Unit) obj);
            case 4:
                return requestFor((Unit) obj);
            case 5:
                return requestFor((Unit) obj);
            case 6:
                return requestFor((Unit) obj);
            case 7:
                return requestFor((Unit) obj);
            case 8:
                return requestFor((Unit) obj);
            case 9:
                return requestFor((Unit) obj);
            case 10:
                return requestFor((Unit) obj);
            case 11:
                return requestFor((Unit) obj);
            case 12:
                // intValue truncates and does not fail, so a Double 2.7 becomes index 2 and a Long
                // outside int range wraps.
                return requestByIndex(((Number) obj).intValue());
            case 13:
                return requestByKey((String) obj);
            case 14:
                return requestByIndex(((Number) obj).intValue());
            case 15:
                // Rejects a null input with an exception before any request is built; the value is
                // cast again below for the DocumentFlowFunction.
                Intrinsics.checkNotNullParameter((ResumeDestination) obj, "input");
                // Lists addresses first, then flatMaps the result into a DocumentFlowFunction
                // built from the input, case number 2 and this dispatcher.
                Single flatMapped = f_2.l(((PinValidationRepository) this.service).session.listAddresses()).flatMap(new DocumentFlowFunction((ResumeDestination) obj, 2, this));
                SchedulersProvider scheduler = this.scheduler;
                // getClass() is called only so that a null scheduler throws NullPointerException
                // here; its result is discarded. The same pattern recurs in each branch below.
                scheduler.getClass();
                // The chain is subscribed on the background scheduler and its result delivered on
                // the Android main thread, the pattern most branches share.
                return flatMapped.subscribeOn(scheduler.background()).observeOn(AndroidSchedulers.mainThread());
            case 16:
                return requestFor((Unit) obj);
            case 17:
                return requestFor((Unit) obj);
            case 18:
                Input input = (Input) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                // Each question UI model becomes one AnswerRequest in iteration order. An empty
                // list submits an empty answer list rather than failing.
                Iterable iterable = (Iterable) input.questionUiModels;
                // Presized to the collection's size when questionUiModels is a Collection,
                // otherwise to 10; this only affects capacity.
                ArrayList<AnswerRequest> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object obj2 : iterable) {
                    arrayList.add(QuestionnaireUiModelKt.toAnswerRequest((QuestionUiModel) obj2));
                }
                // All answers go out together with input.id in a single submission request.
                Single single = f_2.l(((PinValidationRepository) this.service).store.submitQuestionnaireAnswers(new SubmitQuestionnairesRequest(arrayList, input.id)));
                SchedulersProvider scheduler2 = this.scheduler;
                scheduler2.getClass();
                return single.subscribeOn(scheduler2.background()).observeOn(AndroidSchedulers.mainThread());
            case 19:
                return requestByKey((String) obj);
            case 20:
                ContactInput contactInput = (ContactInput) obj;
                Intrinsics.checkNotNullParameter(contactInput, "input");
                // Only the email from the input is sent, as an update request for contactId.
                Single single2 = f_2.l(((PinValidationRepository) this.service).session.updateContact(contactInput.contactId, UpdateContactRequest.Companion.createFromEmail$common_productionRelease(contactInput.email)));
                SchedulersProvider scheduler3 = this.scheduler;
                scheduler3.getClass();
                return single2.subscribeOn(scheduler3.background()).observeOn(AndroidSchedulers.mainThread());
            default:
                // Reached by any kind without its own case, such as 21, 22 or a negative kind. The
                // input must then be a String, or the cast throws.
                return requestByKey((String) obj);
        }
    }
    public final Single requestByKey(String str) {
        // Each branch null-checks the key first. Kind 1 fetches a beneficiary, 13 lists
        // notifications of that type, and 19 creates a contact from the string as an email. Every
        // other kind lists segments for the key, including 21 and kinds whose createSingle case
        // takes no String.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "input");
                // The string becomes the id of a GetBeneficiaryRequest; this is the path
                // execute(String) reaches for kind 1.
                Single single = f_2.l(((PinValidationRepository) this.service).store.getBeneficiary(new GetBeneficiaryRequest(str)));
                SchedulersProvider scheduler = this.scheduler;
                scheduler.getClass();
                return single.subscribeOn(scheduler.background()).observeOn(AndroidSchedulers.mainThread());
            case 13:
                Intrinsics.checkNotNullParameter(str, "input");
                // The response is mapped through ResponseMapper case 10 before the hop to the main
                // thread; the segments branch below uses case 16.
                Single mapped = f_2.l(((PinValidationRepository) this.service).session.listNotificationsByType(str)).map(new ResponseMapper(10));
                SchedulersProvider scheduler2 = this.scheduler;
                scheduler2.getClass();
                return mapped.subscribeOn(scheduler2.background()).observeOn(AndroidSchedulers.mainThread());
            case 19:
                Intrinsics.checkNotNullParameter(str, "input");
                // The string is turned into a create-contact request by treating it as an email.
                Single single2 = f_2.l(((PinValidationRepository) this.service).session.createContact(CreateContactRequest.Companion.createFromEmail$common_productionRelease(str)));
                SchedulersProvider scheduler3 = this.scheduler;
                scheduler3.getClass();
                return single2.subscribeOn(scheduler3.background()).observeOn(AndroidSchedulers.mainThread());
            default:
                Intrinsics.checkNotNullParameter(str, "input");
                Single mapped2 = f_2.l(((PinValidationRepository) this.service).session.listSegments(str)).map(new ResponseMapper(16));
                SchedulersProvider scheduler4 = this.scheduler;
                scheduler4.getClass();
                return mapped2.subscribeOn(scheduler4.background()).observeOn(AndroidSchedulers.mainThread());
        }
    }
    public final Single requestFor(Unit unit) {
        // Kinds 2 and 8 put subscribeOn after their flatMap, so the whole chain is subscribed on
        // the background scheduler. Kinds 3 to 7 and 9 to 11 instead hand the scheduler and the
        // constants call to o1_2.e, switch to main with observeOn, and only then flatMap. Their
        // flatMap function therefore runs on the main thread, and nothing after it sets a
        // scheduler.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "input");
                Single single = f_2.l(((PinValidationRepository) this.service).session.listAddresses());
                SchedulersProvider scheduler = this.scheduler;
                scheduler.getClass();
                return single.subscribeOn(scheduler.background()).observeOn(AndroidSchedulers.mainThread());
            case 2:
                Intrinsics.checkNotNullParameter(unit, "input");
                // getConstants() is invoked when requestFor runs, on the caller's thread; only
                // subscription of the resulting chain is moved to the background scheduler.
                Single flatMapped = (((PinValidationRepository) this.service).getConstants()).flatMap(new CaseDispatcher(this, 10));
                SchedulersProvider scheduler2 = this.scheduler;
                scheduler2.getClass();
                return flatMapped.subscribeOn(scheduler2.background()).observeOn(AndroidSchedulers.mainThread());
            case 3:
                Intrinsics.checkNotNullParameter(unit, "input");
                // ResponseMapper case 3 serves as the flatMap function here, as do cases 4, 5, 6
                // and 7 for kinds 6, 9, 10 and 11. Kinds 4, 5 and 7 instead use CaseDispatcher
                // with this dispatcher and cases 11, 12 and 13.
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new ResponseMapper(3));
            case 4:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new CaseDispatcher(this, 11));
            case 5:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new CaseDispatcher(this, 12));
            case 6:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new ResponseMapper(4));
            case 7:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new CaseDispatcher(this, 13));
            case 8:
                Intrinsics.checkNotNullParameter(unit, "input");
                // Kind 8 mirrors kind 2, but with CaseDispatcher case 14 instead of 10.
                Single flatMapped2 = (((PinValidationRepository) this.service).getConstants()).flatMap(new CaseDispatcher(this, 14));
                SchedulersProvider scheduler3 = this.scheduler;
                scheduler3.getClass();
                return flatMapped2.subscribeOn(scheduler3.background()).observeOn(AndroidSchedulers.mainThread());
            case 9:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new ResponseMapper(5));
            case 10:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new ResponseMapper(6));
            case 11:
                Intrinsics.checkNotNullParameter(unit, "input");
                return (o1_2.e(this.scheduler, ((PinValidationRepository) this.service).getConstants()).observeOn(AndroidSchedulers.mainThread())).flatMap(new ResponseMapper(7));
            case 16:
                Intrinsics.checkNotNullParameter(unit, "input");
                Single single2 = f_2.l(((PinValidationRepository) this.service).session.listContacts());
                SchedulersProvider scheduler4 = this.scheduler;
                scheduler4.getClass();
                return single2.subscribeOn(scheduler4.background()).observeOn(AndroidSchedulers.mainThread());
            default:
                // Reached by kind 17, and by any kind without a case here when requestFor is
                // called directly. It sends a fresh QuestionnaireRequest and maps the response
                // through CaseDispatcher case 18.
                Intrinsics.checkNotNullParameter(unit, "input");
                Single mapped = f_2.l(((PinValidationRepository) this.service).store.listQuestionnaires(new QuestionnaireRequest())).map(new CaseDispatcher(this, 18));
                SchedulersProvider scheduler5 = this.scheduler;
                scheduler5.getClass();
                return mapped.subscribeOn(scheduler5.background()).observeOn(AndroidSchedulers.mainThread());
        }
    }
    public final Single requestByIndex(int index) {
        // Kind 12 fetches one notification by the index. Every other kind, 14 included, fetches a
        // notifications page at that index and maps it through ResponseMapper case 11. Negative
        // indexes pass through unchanged.
        switch (this.kind) {
            case 12:
                Single single = f_2.l(((PinValidationRepository) this.service).session.getNotification(index));
                SchedulersProvider scheduler = this.scheduler;
                scheduler.getClass();
                return single.subscribeOn(scheduler.background()).observeOn(AndroidSchedulers.mainThread());
            default:
                Single mapped = f_2.l(((PinValidationRepository) this.service).session.getNotificationsPage(index)).map(new ResponseMapper(11));
                SchedulersProvider scheduler2 = this.scheduler;
                scheduler2.getClass();
                return mapped.subscribeOn(scheduler2.background()).observeOn(AndroidSchedulers.mainThread());
        }
    }
    public final DocumentResponse findPassportDocument(List list) {
        // Starts as null, so an empty list or a list with no match returns null. The breaks stop
        // at the first match, so the earliest qualifying element wins.
        Object obj = null;
        switch (this.kind) {
            case 2:
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Each element is cast to DocumentResponse as it is tested, so a foreign
                    // element before the match throws ClassCastException.
                    Object next = it.next();
                    if (((DocumentResponse) next).isAllowedCertificateOfIdentity()) {
                        obj = next;
                        break;
                    }
                }
                break;
            default:
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (((DocumentResponse) next2).isAllowedPassportDocument()) {
                        obj = next2;
                        break;
                    }
                }
        }
        return (DocumentResponse) obj;
    }
    public final Single findDocumentPair(List list, TransloaditDocumentType transloaditDocumentType, TransloaditDocumentType transloaditDocumentType2) {
        Object obj;
        Object obj2 = null;
        // Kind 4 and all other kinds run identical scans and the same return rule.
        switch (this.kind) {
            case 4:
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // The first type's getValue() is read only inside the loop, so a null first
                    // type throws NullPointerException on a non-empty list but not on an empty
                    // one. The match is the first element in list order whose getType equals that
                    // value.
                    if (Intrinsics.areEqual(((DocumentResponse) obj).getType(), transloaditDocumentType.getValue())) {
                        break;
                    }
                }
                DocumentResponse documentResponse = (DocumentResponse) obj;
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    // With a null second type the compared value is null, so this picks the first
                    // element whose getType() is null, if there is one.
                    if (Intrinsics.areEqual(((DocumentResponse) next).getType(), transloaditDocumentType2 != null ? transloaditDocumentType2.getValue() : null)) {
                        obj2 = next;
                        break;
                    }
                }
                DocumentResponse documentResponse2 = (DocumentResponse) obj2;
                // When both are found the result is [first, second] in argument order, not list
                // order; when only the first is found it is a one-element list. A missing first
                // always yields MyanmarWorkPermitNotFoundDocumentsError, even on this kind 4 path
                // and even when the second was found. Example: a list holding back then front,
                // with front and back passed, returns [front, back].
                return (documentResponse == null || documentResponse2 == null) ? documentResponse != null ? Single.just(CollectionsKt.listOf(documentResponse)) : Single.error(DocumentsError.MyanmarWorkPermitNotFoundDocumentsError.INSTANCE) : Single.just(CollectionsKt.listOf(new DocumentResponse[]{documentResponse, documentResponse2}));
            default:
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it3.next();
                    if (Intrinsics.areEqual(((DocumentResponse) obj).getType(), transloaditDocumentType.getValue())) {
                        break;
                    }
                }
                DocumentResponse documentResponse3 = (DocumentResponse) obj;
                Iterator it4 = list.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    Object next2 = it4.next();
                    if (Intrinsics.areEqual(((DocumentResponse) next2).getType(), transloaditDocumentType2 != null ? transloaditDocumentType2.getValue() : null)) {
                        obj2 = next2;
                        break;
                    }
                }
                DocumentResponse documentResponse4 = (DocumentResponse) obj2;
                return (documentResponse3 == null || documentResponse4 == null) ? documentResponse3 != null ? Single.just(CollectionsKt.listOf(documentResponse3)) : Single.error(DocumentsError.MyanmarWorkPermitNotFoundDocumentsError.INSTANCE) : Single.just(CollectionsKt.listOf(new DocumentResponse[]{documentResponse3, documentResponse4}));
        }
    }
    /** The name the merged callbacks (app.ekyc.CaseDispatcher cases 11 and 13, after kinds 4 and 7) use for findRequiredDocuments. */
    public final Single verifyDocuments(List list) {
        // Delegates unchanged, so the result depends on this.kind exactly as findRequiredDocuments
        // does.
        return findRequiredDocuments(list);
    }

    public final Single findRequiredDocuments(List list) {
        switch (this.kind) {
            case 4:
                // The checks run in order and the first filter UiUtils.anyMatch accepts wins, so a
                // list matching both filters is looked up as a balance certificate. Both lookups
                // pass a null second type. When neither filter matches, the method returns a
                // failing Single with FinancialDocumentsNotFoundError rather than throwing.
                return UiUtils.anyMatch((Collection) list, DocumentFilter.FINANCIAL_BALANCE_DOCUMENT) ? findDocumentPair(list, TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE, null) : UiUtils.anyMatch((Collection) list, DocumentFilter.FINANCIAL_INVESTMENT_DOCUMENT) ? findDocumentPair(list, TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO, null) : Single.error(DocumentsError.FinancialDocumentsNotFoundError.INSTANCE);
            default:
                // Six filters are tried in fixed priority, and the first match decides which front
                // and back types, or which single type, findDocumentPair looks for. The receipt
                // branch passes null as the second type. When none match, a failing Single with
                // MyanmarWorkPermitNotFoundDocumentsError is returned.
                return UiUtils.anyMatch((Collection) list, DocumentFilter.MYANMAR_WORK_ID_DOCUMENT_ALT) ? findDocumentPair(list, TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT, TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_BACK) : UiUtils.anyMatch((Collection) list, DocumentFilter.WORK_PERMIT_BOI_DOCUMENT_ALT) ? findDocumentPair(list, TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT, TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_BACK) : UiUtils.anyMatch((Collection) list, DocumentFilter.WORK_PERMIT_MOU_DOCUMENT_ALT) ? findDocumentPair(list, TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT, TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_BACK) : UiUtils.anyMatch((Collection) list, DocumentFilter.WORK_PERMIT_BLUE_DOCUMENT_ALT) ? findDocumentPair(list, TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK, TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK_LATEST) : UiUtils.anyMatch((Collection) list, DocumentFilter.WORK_PERMIT_RECEIPT_DOCUMENT_ALT) ? findDocumentPair(list, TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT, null) : UiUtils.anyMatch((Collection) list, DocumentFilter.PINK_CARD_DOCUMENT_ALT_2) ? findDocumentPair(list, TransloaditDocumentType.PINK_CARD_FRONT, TransloaditDocumentType.PINK_CARD_BACK) : Single.error(DocumentsError.MyanmarWorkPermitNotFoundDocumentsError.INSTANCE);
        }
    }
    /**
     * The recipient profile lookup the recipient screens call (the beneficiary record by
     * id, as kind 1 requests it); the callers pick the schedulers.
     */
    public final Single fetchObbeRex(String recipientId) {
        // Unlike kind 1 in requestByKey, the id is not null-checked and no subscribeOn or
        // observeOn is applied. The same repository call is made whatever the kind.
        return f_2.l(((PinValidationRepository) this.service).store.getBeneficiary(new GetBeneficiaryRequest(recipientId)));
    }

    /** The recipient fetch (EditRecipientViewModel's GetRecipientUseCase): the beneficiary by id. */
    @Override
    public Single execute(String recipientId) {
        // Routes through requestByKey's kind switch, so only kind 1 fetches a beneficiary. Kind 13
        // lists notifications, 19 creates a contact, and any other kind lists segments.
        return requestByKey(recipientId);
    }

    // The request under the use-case type PassportConfirmationViewModel takes (kind 8: the
    // passport among the profile's documents, or PassportNotFoundDocumentsError).
    @Override
    public Single execute(kotlin.Unit input) {
        // The cast to Object makes Java pick the execute(Object) overload. Passing the Unit
        // without the cast would resolve to this same method and recurse until StackOverflowError.
        return execute((Object) input);
    }
}
