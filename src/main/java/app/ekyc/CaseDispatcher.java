/*
 * Routes callbacks from many screens of an identity check and wallet flow to logic for each
 * screen. A single class serves as a LiveData observer, an RxJava function, a pull-to-refresh
 * listener and an activity result callback. Each instance holds a case number and a target object.
 * Every callback method switches on that number, casts the target to the type the case expects,
 * and works on that target's fields, view models and subjects. Activity results push a captured
 * file path, start a ticket request or navigate on. Function branches turn an upstream value into
 * the next RxJava step or a derived value, while refresh and observer branches reset scroll state,
 * reload lists and feed picked values back into view model subjects.
 */
package app.ekyc;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.Observer;

import app.address.errors.DocumentRequestDispatcher;
import app.auth.PinValidationRepository;
import app.auth.session.ExpiredOrRevoked;
import app.auth.session.ImageFile;
import app.auth.session.LoggedInVerified;
import app.binding.ToolbarBinding;
import binding.LayoutThaiIdInstructionBinding;
import app.compat.CompatUtils;
import app.consumers.UiEventConsumer;
import app.core.AddressListEvent;
import kotlin.Unit;
import app.data.mapper.LocaleLookupUseCase;
import app.document.input.DocumentStreamInput;
import app.enterphone.navigation.ViewModelActionRunnable;
import app.errors2.ResetPinUseCase;
import io.reactivex.rxjava3.functions.Function;
import app.language.LanguageEntity;
import app.util.reflect.LocaleHelper;
import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.passport2.DocumentFilter;
import app.preferences.AppPreferenceKeys;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.settings2.VersionCheckUseCase;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import walletticket.BillPaymentTicketInput;
import walletticket.WithdrawTicketInput;
import app.transaction.CreateTransactionUseCase;
import uibinding.LayoutThaiLaserIdInstructionBinding;
import app.ui.binding2.InputAmountListBinding;
import app.ui.transactionhistory.TransactionHistoryAction;
import app.ui.util.UiUtils;
import app.util2.CollectionUtils;
import app.util2.ObservableUtils;
import app.wallet.model2.WithdrawFormInput;
import app.wallet.topup.TopUpToPaymentOptionsAction;
import app.withdraw.callbacks.OnNextFunction;
import app.withdraw.callbacks.WithdrawConfirmationFragmentArgs;
import evlalin.PayoutTextInputUiModel;
import profile.SettingsSingleSource;
import obberex.ObbeRexViewModel2;
import transferpayment.ErrorForwarder;
import transferpayment.TransferPaymentFragmentArgs;
import transferpayment.TransferPaymentResultHandler;
import quavidex.TransferMoneyOptionUiModel;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.ticket.TicketError;
import com.ralremex.passenger.common.service.request.metadata.CreateMetadataRequest;
import com.ralremex.passenger.common.service.request.ticket.model.BelmeVoResult;
import com.ralremex.passenger.common.service.request.ticket.model.TicketVendorSpecification;
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse;
import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.common.service.response.person.PersonResponse;
import com.ralremex.passenger.common.service.response.pin.ResetPinResponse;
import com.ralremex.passenger.common.service.response.questionnaire.QuestionnaireResponse;
import com.ralremex.passenger.common.service.response.ticket.CreateTransactionResponse;
import com.ralremex.passenger.common.ui.custom.StickyHeaderScrollListener;
import com.ralremex.passenger.data.error.document.DocumentsError;
import com.ralremex.passenger.data.error.questionnaire.QuestionnaireError;
import com.ralremex.passenger.data.error.registration.EKycIndicatorError;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.PayoutFormData;
import com.ralremex.passenger.data.model.parcelable.PayoutFormDataKt;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethodKt;
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid.ThaiIdCaptureState;
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid.ThaiIdInstructionFragment;
import com.ralremex.passenger.ui.signup.ekyc.instruction.visa.VisaInstructionFragment;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel;
import com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionFragment;
import com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionViewModel;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryFragment;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;
import com.ralremex.passenger.wallet.data.model.BillPaymentFormInput;
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel;
import com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel;
import com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionFragment;
import com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentFragment;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel;
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardFragment;
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel;
import com.ralremex.passenger.wallet.ui.history.WalletTransactionHistoryFragment;
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel;
import com.ralremex.passenger.wallet.ui.topup.TopUpFragment;
import com.ralremex.passenger.wallet.ui.topup.uimodel.TopUpUiModel;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawFragment;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationFragment;
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.uimodel.WithdrawUiModel;

import io.reactivex.rxjava3.core.Single;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * The four callback methods share one numbering space, so a number listed in one method lands in
 * the default branch of the other three. Each default branch casts the target to a fixed type:
 * WithdrawConfirmationFragment, CreateTransactionUseCase, WalletTransactionHistoryFragment or
 * WithdrawFragment.
 */
public final class CaseDispatcher implements Observer, Function, OnRefreshListener, ActivityResultCallback {
    /**
     * Chooses the branch each callback runs and is fixed at construction, so one instance always
     * behaves the same way; a number a method does not list runs that method's default branch
     * instead of doing nothing.
     */
    public final int caseIndex;
    /**
     * The object the selected branch works on, held as Object and cast inside each branch; a
     * target of the wrong type for the case number fails with ClassCastException on the first
     * callback, not at construction.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a null or mismatched target only shows up later,
     * when a branch casts or uses it.
     */
    public CaseDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Handles a finished activity for case 22 (bank account photo), case 24 (transfer payment),
     * case 27 (top-up) and any other number (withdraw confirmation), so a cancelled screen leaves
     * every view model untouched.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // Typed String so the conditional below yields a String; when the result carries no
        // Intent, this null is what reaches String.valueOf.
        String noPath = null;
        switch (caseIndex) {
            case 22:
                {
                    BankAccountInstructionFragment fragment = (BankAccountInstructionFragment) target;
                    ActivityResult result = (ActivityResult) obj;
                    int classInit = BankAccountInstructionFragment.DEFAULT_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only a RESULT_OK result goes on. Any other value returns without
                    // touching the view model.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        BankAccountInstructionViewModel viewModel = fragment.getViewModel().selfReference;
                        Intent data = result.getData();
                        // String.valueOf turns a null into the four-letter text "null", so a
                        // missing Intent or a missing camera_captured_file_path extra both push
                        // "null"; an extra of "/x/a.jpg" is pushed unchanged.
                        String filePath = String.valueOf(data != null ? data.getStringExtra("camera_captured_file_path") : noPath);
                        viewModel.getClass();
                        // Emits the path on the view model's file path subject, so its subscribers
                        // receive it next; nothing here checks that the file exists.
                        viewModel._bankAccountImageFilePath.onNext(filePath);
                    }
                    return;
                }
            case 24:
                {
                    TransferPaymentFragment fragment = (TransferPaymentFragment) target;
                    ActivityResult result = (ActivityResult) obj;
                    int classInit = TransferPaymentFragment.DEFAULT_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // This uses the same RESULT_OK gate, so any other result creates no ticket.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        TransferPaymentViewModel viewModel = fragment.getTransferViewModel().viewModelSelf;
                        // The parcel comes from the fragment's navigation arguments; the
                        // checkNotNullParameter below throws on a null parcel before any field is
                        // read.
                        BillPaymentParcel billPaymentParcel = fragment.navArgs.getValue().checkRateBillPaymentParcel.billPaymentParcel;
                        viewModel.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billPaymentParcel, "billPaymentParcel");
                        String contractId = billPaymentParcel.contractId;
                        String reference = billPaymentParcel.quotation;
                        // BehaviorSubject.getValue() gives the latest emitted option or null when
                        // none was emitted yet, in which case the casts and field reads below
                        // throw NullPointerException, so an option must be set before this result
                        // arrives.
                        BehaviorSubject transferOption = viewModel._transferMoneyOptionUiModel;
                        // The ticket's amount and fee strings are String.valueOf of the option's
                        // reason and fundSource fields, each read from the subject's current
                        // value.
                        String amount = String.valueOf(((TransferMoneyOptionUiModel) transferOption.getValue()).reason);
                        String fee = String.valueOf(((TransferMoneyOptionUiModel) transferOption.getValue()).fundSource);
                        String serviceName = billPaymentParcel.serviceName;
                        String account = billPaymentParcel.account;
                        Map vendorSpecifications = billPaymentParcel.listVendorSpecification;
                        // Sized to the map so the list never grows; entries are converted in the
                        // map's own iteration order, and each key and value is cast to String, so
                        // a non-String entry throws ClassCastException.
                        ArrayList specifications = new ArrayList<>(vendorSpecifications.size());
                        for (Map.Entry entry : (Set<Map.Entry>) vendorSpecifications.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            specifications.add(new TicketVendorSpecification(key, value));
                        }
                        Map vendorValidations = billPaymentParcel.encodedVendorValidation;
                        ArrayList validations = new ArrayList<>(vendorValidations.size());
                        // The same conversion is applied to the validations, producing
                        // BelmeVoResult entries.
                        for (Map.Entry entry : (Set<Map.Entry>) vendorValidations.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            validations.add(new BelmeVoResult(key, value));
                        }
                        // Argument order matters: contract id, service name, account, quotation as
                        // reference, then amount, fee and the two converted lists.
                        BillPaymentTicketInput request = new BillPaymentTicketInput(contractId, serviceName, account, reference,
                                amount, fee, specifications, validations);
                        // The repository returns a Single for the request; the hooks chained below
                        // wrap the subscription that subscribeBy makes at the end.
                        Single ticketSingle = viewModel.transferRepository.execute(request);
                        // UiEventConsumer tagged 10 runs when the subscription starts, before any
                        // response arrives.
                        UiEventConsumer consumer = new UiEventConsumer(viewModel, 10);
                        Single consumedSingle = ticketSingle.doOnSubscribe(consumer);
                        // doFinally runs ViewModelActionRunnable tagged 23 once the Single
                        // succeeds, fails or is disposed, so its step happens on every outcome.
                        ViewModelActionRunnable action = new ViewModelActionRunnable(viewModel, 23);
                        Single ticketObservable = consumedSingle.doFinally(action);
                        // Errors are routed into the view model's errors subject through
                        // ErrorForwarder, while TransferPaymentResultHandler tagged 0 receives the
                        // other outcome.
                        PublishSubject errorEvents = viewModel.errors;
                        // The error forwarder is passed second and the result handler third, the
                        // same positions the withdraw branch uses for its error and ticket-created
                        // subjects; addDisposable keeps the subscription with the view model.
                        viewModel.addDisposable(ObservableUtils.subscribeBy(ticketObservable, new ErrorForwarder(errorEvents),
                                new TransferPaymentResultHandler(viewModel, 0)));
                    }
                    return;
                }
            case 27:
                {
                    TopUpFragment fragment = (TopUpFragment) target;
                    ActivityResult result = (ActivityResult) obj;
                    int classInit = TopUpFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // As in the other branches, any result other than RESULT_OK returns without
                    // navigating.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Navigator navigator = fragment.dependencyProvider;
                        // A navigator that was never assigned throws
                        // UninitializedPropertyAccessException naming "navigator"; the throw null
                        // after it is not reached, since the call before it always throws.
                        if (navigator == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                            throw null;
                        }
                        TopUpUiModel topUpUiModel = fragment.getTopUpViewModel().self.topUpUiModel;
                        // The top-up model must already be built on the view model; otherwise this
                        // branch throws instead of navigating.
                        if (topUpUiModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_topUpUiModel");
                            throw null;
                        }
                        // Navigates from R.id.topUpFragment with an action carrying the current
                        // top-up model; the trailing null and 4 go to NavigationHelper.navigate as
                        // given.
                        NavigationHelper.navigate(navigator, new TopUpToPaymentOptionsAction(topUpUiModel), R.id.topUpFragment, null, 4);
                    }
                    return;
                }
            default:
                {
                    WithdrawConfirmationFragment fragment = (WithdrawConfirmationFragment) target;
                    ActivityResult result = (ActivityResult) obj;
                    int classInit = WithdrawConfirmationFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        WithdrawConfirmationViewModel viewModel = fragment.withdrawViewModel.getValue().inputs;
                        WithdrawConfirmationFragmentArgs args = fragment.getWithdrawArgs();
                        viewModel.getClass();
                        // The withdraw parcel comes from the fragment's arguments; a null parcel
                        // fails the check below before any request is built.
                        WithdrawParcel withdrawParcel = args.withdrawParcel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawParcel, "withdrawParcel");
                        WithdrawUiModel withdrawUiModel = withdrawParcel.withdrawUiModel;
                        // The request is built from three values: withdrawUiModel.contractId
                        // passed as the amount, withdrawUiModel.signature passed as the currency,
                        // and the bank account's accountId.
                        String amount = withdrawUiModel.contractId;
                        String bankAccountId = withdrawParcel.bankAccountUiModel.accountId;
                        String currency = withdrawUiModel.signature;
                        // WithdrawTicketInput takes them in the order amount, currency, bank
                        // account id, which differs from the order they are read above.
                        WithdrawTicketInput request = new WithdrawTicketInput(amount, currency, bankAccountId);
                        Single ticketSingle = viewModel.repository.execute(request);
                        // Same subscribe and finally hooks as the transfer branch, here tagged 15
                        // and 29.
                        UiEventConsumer consumer = new UiEventConsumer(viewModel, 15);
                        Single consumedSingle = ticketSingle.doOnSubscribe(consumer);
                        ViewModelActionRunnable action = new ViewModelActionRunnable(viewModel, 29);
                        Single ticketObservable = consumedSingle.doFinally(action);
                        PublishSubject ticketCreated = viewModel.successEvents;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ticketCreated, "_ticketCreated");
                        OnNextFunction onTicketCreated = new OnNextFunction(ticketCreated, 0);
                        PublishSubject errorEvents = viewModel.errorEvents;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorEvents, "_error");
                        // OnNextFunction tagged 1 wraps the error subject and is passed second;
                        // the one tagged 0 wraps the ticket-created subject and is passed third;
                        // both subjects are checked for null first.
                        viewModel.addDisposable(ObservableUtils.subscribeBy(ticketObservable, new OnNextFunction(errorEvents, 1), onTicketCreated));
                    }
                    return;
                }
        }
    }

    /**
     * Cases 2, 3, 5 and 7 call a use case or repository; 8 and 9 fetch agreements or consents by
     * language; 10 to 14 pick documents; 15 resolves a language entity; 16 builds device metadata;
     * 17 picks a device fingerprint; 18 finds a questionnaire; 19 checks payout inputs; 20 decides
     * error recovery; any other number maps a transaction response.
     */
    @Override
    public final Object apply(Object obj) {
        // Every branch runs inside this try, so any Throwable thrown, including the questionnaire
        // error of case 18, leaves apply through rethrow unchanged instead of being wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            // Starts empty and stays so unless a branch sets it: it is the address sent by case 16
            // when no IPv4 address is found, and the value returned by cases 17 and 19 when
            // nothing else applies.
            String result = "";
            // Holds the hit of the linear searches in cases 15 and 18; still null after a search
            // means no element matched.
            Object match = null;
            switch (caseIndex) {
                case 2:
                    {
                        ScanPassportProfileInformationViewModel model = (ScanPassportProfileInformationViewModel) target;
                        DocumentStreamInput input = (DocumentStreamInput) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(input, "it");
                        // The stream input is handed to submitUseCase as is, after
                        // checkNotNullExpressionValue has rejected a null upstream value.
                        return model.submitUseCase.execute(input);
                    }
                case 3:
                    {
                        EKycProfileFormViewModel model = (EKycProfileFormViewModel) target;
                        Unit ignored = (Unit) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                        // The incoming Unit is ignored; each emission triggers a fresh
                        // personUseCase call with Unit.INSTANCE.
                        return model.personUseCase.execute(unit);
                    }
                case 5:
                    {
                        RegistrationFormViewModel model = (RegistrationFormViewModel) target;
                        PersonResponse response = (PersonResponse) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                        // The incoming PersonResponse is not used; it only triggers another fetch
                        // through getPersonUseCase().
                        return model.getPersonUseCase().execute(unit);
                    }
                case 7:
                    {
                        TransactionHistoryViewModel model = (TransactionHistoryViewModel) target;
                        String query = (String) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "it");
                        // Each emitted query string becomes a new repository call with the query
                        // unchanged.
                        return model.transactionRepository.execute(query);
                    }
                case 8:
                    {
                        LocaleLookupUseCase useCase = (LocaleLookupUseCase) target;
                        String language = (String) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
                        // Only the exact lowercase text "th" keeps Thai; "TH", "th-TH", null or
                        // "ja" all become "en".
                        String languageCode = kotlin.jvm.internal.Intrinsics.areEqual(language, "th") ? "th" : "en";
                        // The use case's repository field is cast to PinValidationRepository, so a
                        // use case holding another repository type fails here with
                        // ClassCastException.
                        PinValidationRepository repository = (PinValidationRepository) useCase.repository;
                        repository.getClass();
                        return androidx.camera.core.impl.utils.executor.f_2.l(repository.session.listAgreements(languageCode));
                    }
                case 9:
                    {
                        LocaleLookupUseCase useCase = (LocaleLookupUseCase) target;
                        String language = (String) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
                        // Same language rule as case 8, applied to the consents list instead of
                        // agreements.
                        String languageCode = kotlin.jvm.internal.Intrinsics.areEqual(language, "th") ? "th" : "en";
                        PinValidationRepository repository = (PinValidationRepository) useCase.repository;
                        repository.getClass();
                        return androidx.camera.core.impl.utils.executor.f_2.l(repository.session.listConsents(languageCode));
                    }
                case 10:
                    {
                        DocumentRequestDispatcher dispatcher = (DocumentRequestDispatcher) target;
                        List list = (List) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "documentResponse");
                        // findDocument picks one document from the list; when it returns null the
                        // Single fails with CICertificateNotFoundDocumentsError, so downstream
                        // sees either a document or that error.
                        DocumentResponse response = dispatcher.findDocument(list);
                        return response != null ? Single.just(response)
                                : Single.error(DocumentsError.CICertificateNotFoundDocumentsError.INSTANCE);
                    }
                case 11:
                    // Cases 11 and 13 both delegate to findRequiredDocuments with the same list
                    // and return whatever it gives.
                    return ((DocumentRequestDispatcher) target).findRequiredDocuments((List) obj);
                case 12:
                    {
                        DocumentRequestDispatcher dispatcher = (DocumentRequestDispatcher) target;
                        List list = (List) obj;
                        dispatcher.getClass();
                        Single documents;
                        // The financial statement error is raised only when no element passes
                        // DocumentFilter.FINANCIAL_STATEMENT_DOCUMENT; otherwise the emitted list
                        // holds just the documents whose isAllowedFinancialStatement() is true, in
                        // their original order.
                        if (UiUtils.anyMatch((Collection) list, DocumentFilter.FINANCIAL_STATEMENT_DOCUMENT)) {
                            ArrayList financialStatements = new ArrayList<>();
                            for (Object document : (Iterable) list) {
                                if (((DocumentResponse) document).isAllowedFinancialStatement()) {
                                    financialStatements.add(document);
                                }
                            }
                            documents = Single.just(CollectionsKt.toList(financialStatements));
                        } else {
                            documents = Single.error(DocumentsError.FinancialDocumentsNotFoundError.INSTANCE);
                        }
                        return documents;
                    }
                case 13:
                    return ((DocumentRequestDispatcher) target).findRequiredDocuments((List) obj);
                case 14:
                    {
                        DocumentRequestDispatcher dispatcher = (DocumentRequestDispatcher) target;
                        List list = (List) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "documentResponse");
                        // Same shape as case 10, but a missing document yields
                        // PassportNotFoundDocumentsError.
                        DocumentResponse response = dispatcher.findDocument(list);
                        return response != null ? Single.just(response)
                                : Single.error(DocumentsError.PassportNotFoundDocumentsError.INSTANCE);
                    }
                case 15:
                    {
                        SettingsSingleSource source = (SettingsSingleSource) target;
                        List list = (List) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "this$0");
                        AppPreferenceKeys preferences = (AppPreferenceKeys) source.repository;
                        // A stored language preference wins; only when none is stored does the
                        // device locale list decide.
                        String languageCode = (String) CompatUtils.readValue(preferences.dataStore, preferences.languageKey);
                        if (languageCode == null) {
                            ((LocaleHelper) source.provider).getClass();
                            // The first locale of the default list is used, with English as the
                            // last fallback; for example nothing stored and a Thai first locale
                            // gives "th", while an empty locale list gives "en".
                            Locale locale = LocaleListCompat.getDefault().get(0);
                            if (locale != null) {
                                languageCode = locale.getLanguage();
                            } else {
                                languageCode = null;
                            }
                            if (languageCode == null) {
                                languageCode = Locale.ENGLISH.getLanguage();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageCode, "ENGLISH.language");
                            }
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "languages");
                        // The first entity whose locale checks against the code wins. When none
                        // does, the answer comes from CollectionsKt.first(list) instead of null.
                        for (Object language : list) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((LanguageEntity) language).locale, languageCode)) {
                                match = language;
                                break;
                            }
                        }
                        LanguageEntity languageEntity = (LanguageEntity) match;
                        // CollectionsKt.first throws NoSuchElementException on an empty list, so
                        // an empty languages list fails here. Example: code "th" with entities
                        // "en" then "th" returns the "th" one; code "de" returns the "en" entity
                        // at index 0.
                        return languageEntity == null ? (LanguageEntity) CollectionsKt.first(list) : languageEntity;
                    }
                case 16:
                    {
                        VersionCheckUseCase useCase = (VersionCheckUseCase) target;
                        AddressListEvent pairs = (AddressListEvent) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
                        // The input nests two pairs: the first holds the device fingerprint and
                        // the device uuid, the second holds the app version in its first slot.
                        AddressListEvent devicePair = (AddressListEvent) pairs.first;
                        AddressListEvent versionPair = (AddressListEvent) pairs.second;
                        String deviceFingerprint = (String) devicePair.first;
                        String deviceUuid = (String) devicePair.second;
                        String appVersion = (String) versionPair.first;
                        useCase.apiService.getClass();
                        try {
                            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
                            // Scans interfaces in enumeration order and stops at the first usable
                            // address; the label lets the inner loop move on to the next interface
                            // when one runs out of addresses.
                            interfaces: while (networkInterfaces.hasMoreElements()) {
                                Object networkInterface = networkInterfaces.nextElement();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkInterface, "networkInterfaces.nextElement()");
                                Enumeration<InetAddress> inetAddresses = ((NetworkInterface) networkInterface).getInetAddresses();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inetAddresses,
                                        "networkInterface.inetAddresses");
                                InetAddress address;
                                // The do-while skips loopback and non-IPv4 addresses; an interface
                                // listing an IPv6 address and then an IPv4 one yields the IPv4
                                // text, while an interface with only loopback addresses is passed
                                // over.
                                do {
                                    if (!inetAddresses.hasMoreElements()) {
                                        continue interfaces;
                                    }
                                    Object nextAddress = inetAddresses.nextElement();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextAddress, "inetAddresses.nextElement()");
                                    address = (InetAddress) nextAddress;
                                } while (address.isLoopbackAddress() || !(address instanceof Inet4Address));
                                // The chosen address's text becomes the result and break leaves
                                // the outer loop, so later interfaces are never read.
                                String hostAddress = ((Inet4Address) address).getHostAddress();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostAddress, "inetAddress.hostAddress");
                                result = hostAddress;
                                break;
                            }
                        } catch (SocketException e) {
                            // the address stays empty when the interfaces cannot be read
                        }
                        // Uses the short name of the default zone's standard time (daylight false,
                        // style 0, which is TimeZone.SHORT), so the name does not switch with
                        // daylight saving.
                        String displayName = TimeZone.getDefault().getDisplayName(false, 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayName,
                                "getDefault().getDisplayName(false, TimeZone.SHORT)");
                        PinValidationRepository repository = useCase.preferences;
                        repository.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersion, "appVersion");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceUuid, "deviceUuid");
                        // The request body carries app version, the found IPv4 address or empty
                        // text, the zone name and the device uuid; the fingerprint stays out of
                        // the body and goes beside it to createMetadata.
                        CreateMetadataRequest request = CreateMetadataRequest.Companion.createFrom$common_productionRelease(appVersion,
                                result, displayName, deviceUuid);
                        return androidx.camera.core.impl.utils.executor.f_2.l(repository.session.createMetadata(deviceFingerprint, request));
                    }
                case 17:
                    {
                        ResetPinUseCase useCase = (ResetPinUseCase) target;
                        ResetPinResponse response = (ResetPinResponse) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
                        // The stored fingerprint must not be null, since length() is called on it
                        // directly.
                        String deviceFingerprint = useCase.settingsStorage.getDeviceFingerprint();
                        // A non-empty stored fingerprint always wins; an empty one falls back to
                        // the response's temporary fingerprint, and if that is null the result
                        // stays empty. Example: stored "" with temporary "abc" returns "abc";
                        // stored "xyz" returns "xyz" whatever the response holds.
                        if (deviceFingerprint.length() == 0) {
                            String temporaryRefreshDeviceFingerprint = response.getTemporaryRefreshDeviceFingerprint();
                            if (temporaryRefreshDeviceFingerprint != null) {
                                result = temporaryRefreshDeviceFingerprint;
                            }
                        } else {
                            result = deviceFingerprint;
                        }
                        return result;
                    }
                case 18:
                    {
                        DocumentRequestDispatcher dispatcher = (DocumentRequestDispatcher) target;
                        List list = (List) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                        // Takes the first questionnaire whose id equals "awareness_test"; later
                        // ones with the same id are ignored.
                        for (Object questionnaire : list) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((QuestionnaireResponse) questionnaire).getId(),
                                    "awareness_test")) {
                                match = questionnaire;
                                break;
                            }
                        }
                        QuestionnaireResponse response = (QuestionnaireResponse) match;
                        if (response == null) {
                            // Throwing inside apply turns a missing questionnaire into an error
                            // signal for the RxJava operator that calls this function.
                            throw QuestionnaireError.QuestionnaireNotFoundError.INSTANCE;
                        }
                        return response;
                    }
                case 19:
                    {
                        ObbeRexViewModel2 viewModel = (ObbeRexViewModel2) target;
                        DestinationRequirementResponse response = (DestinationRequirementResponse) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                        // Descriptors come from the response's payout requirements, passed through
                        // o1_2.q with 24 before filtering.
                        Iterable descriptors = (Iterable) o1_2.q(24,
                                (Iterable) PayoutFormDataKt.toFormDescriptor(response.getPayoutRequirements()));
                        ArrayList withoutDefault = new ArrayList<>();
                        for (Object descriptor : descriptors) {
                            String defaultValue = ((PayoutFormData.FormDescriptor) descriptor).getDefaultValue();
                            // Only descriptors whose default value is null or empty become inputs;
                            // one that has a default is left out and never checked below.
                            if (defaultValue == null || defaultValue.length() == 0) {
                                withoutDefault.add(descriptor);
                            }
                        }
                        int size = CollectionsKt.collectionSizeOrDefault(withoutDefault, 10);
                        ArrayList inputs = new ArrayList<>(size);
                        for (PayoutFormData.FormDescriptor descriptor : (ArrayList<PayoutFormData.FormDescriptor>) withoutDefault) {
                            String title = descriptor.getTitle();
                            String mapping = descriptor.getMapping();
                            String pattern = descriptor.getPattern();
                            String masking = descriptor.getMasking();
                            boolean validatable = descriptor.getValidatable();
                            // recipientPayoutMethod is read inside the loop, so it only has to be
                            // set when at least one descriptor lacks a default.
                            PayoutMethod recipientPayoutMethod = viewModel.payoutMethod;
                            if (recipientPayoutMethod == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recipientPayoutMethod");
                                throw null;
                            }
                            // Each input is prefilled with the value the recipient payout method
                            // holds under the descriptor's name.
                            String dataFromField = PayoutMethodKt.getDataFromField(recipientPayoutMethod, descriptor.getName());
                            boolean allCaps = descriptor.isAllCaps();
                            inputs.add(new PayoutTextInputUiModel(title, mapping, pattern, masking, validatable, dataFromField, allCaps));
                        }
                        // an input is invalid when it is empty or does not match its pattern
                        boolean hasInvalidInput = false;
                        for (Object item : inputs) {
                            PayoutTextInputUiModel input = (PayoutTextInputUiModel) item;
                            String value = input.value;
                            // A null pattern skips the pattern test, so such an input only needs a
                            // non-empty value; with a pattern, the input also fails when c_2.B
                            // returns false for pattern and value.
                            if (value == null || value.length() == 0
                                    || (input.pattern != null && !com.bumptech.glide.c_2.B(input.pattern, input.value))) {
                                hasInvalidInput = true;
                                break;
                            }
                        }
                        if (hasInvalidInput) {
                            // The second scan repeats the first loop's test from the start and
                            // stops at the first input that fails it, so the returned title is
                            // that of the earliest invalid input.
                            Iterator iterator = inputs.iterator();
                            PayoutTextInputUiModel invalidInput;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                invalidInput = (PayoutTextInputUiModel) iterator.next();
                                String value = invalidInput.value;
                                if (value == null || value.length() == 0
                                        || (invalidInput.pattern != null && !com.bumptech.glide.c_2.B(invalidInput.pattern, invalidInput.value))) {
                                    break;
                                }
                            }
                            // Example: inputs titled A with value "1" and no pattern, then B with
                            // an empty value, then C also empty, give B's title.
                            result = invalidInput.title;
                        } else {
                            ObbeRexUiModel obbeRex = viewModel.obbeRex;
                            if (obbeRex == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("obbeRex");
                                throw null;
                            }
                            // Reached only when every input passes; obbeRex must have been set or
                            // this throws, and its flag decides between the fixed marker string
                            // and the empty result.
                            if (obbeRex.isValidateChinaAlipay()) {
                                result = "VALIDATE_COUNTRY_WITH_ALIPAY";
                            }
                        }
                        // Callers get one of three kinds of string: the title of the first failing
                        // input, the marker, or empty text.
                        return result;
                    }
                case 20:
                    {
                        ImageFile input = (ImageFile) target;
                        Throwable error = (Throwable) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$input");
                        // Recovers with EKycIndicator.DEFAULT only when the input is
                        // ExpiredOrRevoked or LoggedInVerified and the error is
                        // NotFoundEKycIndicatorError; every other combination re-emits the same
                        // error, so a LoggedInVerified input with any other error still fails.
                        return !(input instanceof ExpiredOrRevoked) && !(input instanceof LoggedInVerified)
                                || !(error instanceof EKycIndicatorError.NotFoundEKycIndicatorError) ? Single.error(error)
                                : Single.just(EKycIndicator.DEFAULT);
                    }
                default:
                    {
                        CreateTransactionUseCase useCase = (CreateTransactionUseCase) target;
                        CreateTransactionResponse response = (CreateTransactionResponse) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
                        Single transaction;
                        // A response whose payIn carries no error passes through unchanged;
                        // getPayIn() itself must be non-null or this line throws.
                        if (response.getPayIn().getError() == null) {
                            transaction = Single.just(response);
                        } else {
                            com.ralremex.passenger.common.service.response.ticket.Error error = response.getPayIn()
                                    .getError();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                            String code = error.getCode();
                            TicketError ticketError;
                            // Two error codes map to their own TicketError types, and any other
                            // code, null included, becomes UnKnownError; each message is c_2.k
                            // applied to the code.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(code, "mobile_not_registered_with_k_plus")) {
                                String message = com.bumptech.glide.c_2.k(error.getCode());
                                ticketError = new TicketError.MobileNotRegisteredWithKPlusError(message);
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(code, "unable_to_process_k_plus_payin")) {
                                String message = com.bumptech.glide.c_2.k(error.getCode());
                                ticketError = new TicketError.UnableToProcessKPlusPayInError(message);
                            } else {
                                // UnKnownError gets a new Throwable with no message as its cause,
                                // so that cause's stack trace points at this line.
                                Throwable cause = new Throwable();
                                String message = com.bumptech.glide.c_2.k(error.getCode());
                                ticketError = new TicketError.UnKnownError(cause, message);
                            }
                            // The mapped error is emitted through Single.error rather than thrown,
                            // so the chain sees it as an ordinary error signal.
                            transaction = Single.error(ticketError);
                        }
                        return transaction;
                    }
            }
        } catch (Throwable undeclared) {
            // Passes the caught Throwable on unchanged; rethrow never returns, and the throw
            // keyword only satisfies Java's flow rules.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs when a swipe refresh starts: case 6 for the transaction history list, case 25 for the
     * wallet dashboard, any other number for the wallet transaction history list.
     */
    @Override
    public final void onRefresh() {
        switch (caseIndex) {
            case 6:
                {
                    TransactionHistoryFragment fragment = (TransactionHistoryFragment) target;
                    int classInit = TransactionHistoryFragment.initialState;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A scroll listener that was never assigned throws
                    // UninitializedPropertyAccessException before anything is reset or reloaded.
                    StickyHeaderScrollListener scrollListener = fragment.scrollListener;
                    if (scrollListener == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                        throw null;
                    }
                    // Puts sticky header tracking back to its start (no sticky items, position 0,
                    // header shown) so it matches the list that is about to be emptied.
                    scrollListener.stickyCount = 0;
                    scrollListener.lastPosition = 0;
                    scrollListener.headerShown = true;
                    TransactionHistoryViewModel viewModel = fragment.getTransactionViewModel().selfRef;
                    // The list is cleared with an empty list before the reload starts; the false
                    // flag goes to updateTransactions as given.
                    viewModel.updateTransactions(EmptyList.INSTANCE, false);
                    // The reload receives two TransactionHistoryAction callbacks tagged 3 and 4,
                    // both bound to the same view model.
                    viewModel.loadTransactions(new TransactionHistoryAction(viewModel, 3), new TransactionHistoryAction(viewModel, 4));
                    return;
                }
            case 25:
                {
                    WalletDashboardFragment fragment = (WalletDashboardFragment) target;
                    int classInit = WalletDashboardFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The dashboard data and the transaction list are refreshed through separate
                    // view models, dashboard first.
                    fragment.getViewModelLazy().getValue().viewModelRef.load();
                    fragment.getTransactionViewModel().viewModelAlias.refresh();
                    return;
                }
            default:
                {
                    WalletTransactionHistoryFragment fragment = (WalletTransactionHistoryFragment) target;
                    int classInit = WalletTransactionHistoryFragment.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Here the refresh starts before the scroll listener is reset, the reverse of
                    // case 6, so a missing listener throws only after the refresh call was made.
                    fragment.getTransactionViewModel().viewModelAlias.refresh();
                    StickyHeaderScrollListener scrollListener = fragment.scrollListener;
                    if (scrollListener == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                        throw null;
                    }
                    scrollListener.stickyCount = 0;
                    scrollListener.lastPosition = 0;
                    scrollListener.headerShown = true;
                    return;
                }
        }
    }

    /**
     * Receives observed values: case 0 a Thai ID capture path, 1 a visa capture path, 4 a passport
     * capture path, 23 a picked payout method for bill payment, any other number a picked bank
     * account for withdrawal.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (caseIndex) {
            case 0:
                {
                    ThaiIdInstructionFragment fragment = (ThaiIdInstructionFragment) target;
                    String filePath = (String) obj;
                    int classInit = ThaiIdInstructionFragment.DEFAULT_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
                    // An empty path returns without touching the screen or the capture state.
                    if (filePath.length() > 0) {
                        ToolbarBinding binding = fragment.getBinding();
                        // True when the path is one already stored as the front or the back image.
                        boolean alreadyCaptured = CollectionUtils.listOf(new String[]{fragment.capturedFrontUri, fragment.capturedBackUri}).contains(filePath);
                        LayoutThaiLaserIdInstructionBinding laserIdInstruction = binding.lThaiLaserIdInstruction;
                        LayoutThaiIdInstructionBinding thaiIdInstruction = binding.lThaiIdInstruction;
                        if (alreadyCaptured) {
                            // A repeated path only redisplays stored images and never changes
                            // captureState or the stored URIs; a null captureState makes this
                            // switch throw NullPointerException.
                            ThaiIdCaptureState captureState = fragment.captureState;
                            switch (captureState) {
                                // Front already taken: the front title and image are shown again
                                // and the Thai ID group stays visible.
                                case CAPTURED_FRONT:
                                    {
                                        thaiIdInstruction.tvThaiIdInstructionTitle.setText(fragment.getString(R.string.document_verification_your_document_thai_front));
                                        AppCompatImageView preview = thaiIdInstruction.ivThaiIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview,
                                                "lThaiIdInstruction.ivThaiIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(preview, fragment.capturedFrontUri);
                                        fragment.showThaiIdGroup();
                                        break;
                                    }
                                // Still capturing the back with a known path: the front image goes
                                // back on the Thai ID preview and the laser layout is shown.
                                case CAPTURING_BACK:
                                    {
                                        AppCompatImageView preview = thaiIdInstruction.ivThaiIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview,
                                                "lThaiIdInstruction.ivThaiIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(preview, fragment.capturedFrontUri);
                                        fragment.showLaserLayout();
                                        break;
                                    }
                                // Back already taken: the back image goes on the laser preview and
                                // both the laser layout and group are shown.
                                case CAPTURED_BACK:
                                    {
                                        AppCompatImageView laserPreview = laserIdInstruction.laserIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(laserPreview,
                                                "lThaiLaserIdInstruction.\u2026LaserIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(laserPreview, fragment.capturedBackUri);
                                        fragment.showLaserLayout();
                                        fragment.showLaserGroup();
                                        break;
                                    }
                                // Any other state, CAPTURING_FRONT included, ignores a repeated
                                // path.
                                default:
                                    break;
                            }
                        } else {
                            // A new path either records the first capture of a side and advances
                            // the state, or replaces the image of a side already captured and
                            // keeps the state.
                            ThaiIdCaptureState captureState = fragment.captureState;
                            switch (captureState) {
                                // Example: state CAPTURING_FRONT with path p1 sets
                                // capturedFrontUri to p1 and the state to CAPTURED_FRONT; a later
                                // p1 then takes the repeated-path branch above.
                                case CAPTURING_FRONT:
                                    {
                                        AppCompatImageView preview = thaiIdInstruction.ivThaiIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview,
                                                "lThaiIdInstruction.ivThaiIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(preview, filePath);
                                        thaiIdInstruction.tvThaiIdInstructionTitle.setText(fragment.getString(R.string.document_verification_your_document_thai_front));
                                        fragment.capturedFrontUri = filePath;
                                        fragment.captureState = ThaiIdCaptureState.CAPTURED_FRONT;
                                        fragment.showThaiIdLayout();
                                        fragment.showThaiIdGroup();
                                        break;
                                    }
                                // Front retake: the front URI is replaced while the state stays
                                // CAPTURED_FRONT.
                                case CAPTURED_FRONT:
                                    {
                                        AppCompatImageView preview = thaiIdInstruction.ivThaiIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview,
                                                "lThaiIdInstruction.ivThaiIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(preview, filePath);
                                        thaiIdInstruction.tvThaiIdInstructionTitle.setText(fragment.getString(R.string.document_verification_your_document_thai_front));
                                        fragment.capturedFrontUri = filePath;
                                        fragment.showThaiIdLayout();
                                        fragment.showThaiIdGroup();
                                        break;
                                    }
                                // First back capture: the path is stored as back, the laser views
                                // are shown, and only then does the state become CAPTURED_BACK.
                                case CAPTURING_BACK:
                                    {
                                        AppCompatImageView laserPreview = laserIdInstruction.laserIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(laserPreview,
                                                "lThaiLaserIdInstruction.\u2026LaserIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(laserPreview, filePath);
                                        fragment.capturedBackUri = filePath;
                                        fragment.showLaserLayout();
                                        fragment.showLaserGroup();
                                        fragment.captureState = ThaiIdCaptureState.CAPTURED_BACK;
                                        break;
                                    }
                                // Back retake: the new image is shown and capturedBackUri
                                // replaced, while the state stays CAPTURED_BACK.
                                case CAPTURED_BACK:
                                    {
                                        AppCompatImageView laserPreview = laserIdInstruction.laserIdInstructionPreview;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(laserPreview,
                                                "lThaiLaserIdInstruction.\u2026LaserIdInstructionPreview");
                                        com.facebook.share.internal.d_2.l(laserPreview, filePath);
                                        fragment.showLaserLayout();
                                        fragment.showLaserGroup();
                                        fragment.capturedBackUri = filePath;
                                        break;
                                    }
                                // Other states ignore a new path.
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    VisaInstructionFragment fragment = (VisaInstructionFragment) target;
                    String filePath = (String) obj;
                    int classInit = VisaInstructionFragment.DEFAULT_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
                    // A non-empty path becomes the front document with its other two fields null,
                    // replacing any earlier one, before the preview is shown.
                    if (filePath.length() > 0) {
                        fragment.frontDocument = new DocumentConfirmationParcel.Document(filePath, null, null);
                        fragment.showImagePreview();
                    }
                    return;
                }
            case 4:
                {
                    PassportInstructionFragment fragment = (PassportInstructionFragment) target;
                    String filePath = (String) obj;
                    int classInit = PassportInstructionFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PassportInstructionViewModel viewModel = fragment.getViewModel().self;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
                    viewModel.getClass();
                    // Every path, empty ones included, goes straight to the view model's state
                    // subject; unlike cases 0 and 1 this branch has no emptiness check.
                    viewModel.stateHolder.onNext(filePath);
                    return;
                }
            case 23:
                {
                    BillPaymentFragment fragment = (BillPaymentFragment) target;
                    QuaviDexMethodUiModel payoutMethod = (QuaviDexMethodUiModel) obj;
                    int classInit = BillPaymentFragment.DEFAULT_POSITION;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    BillPaymentViewModel viewModel = fragment.getViewModel().viewModelSelf;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payoutMethod, "result");
                    viewModel.getClass();
                    // The picked method is emitted before the form input is rebuilt, so
                    // subscribers of the method subject see it first.
                    viewModel._quaviDexMethodUiModel.onNext(payoutMethod);
                    BehaviorSubject formInput = viewModel.formInput;
                    Object currentInput = formInput.getValue();
                    // The form subject must already hold a value; an empty BehaviorSubject gives
                    // null here and the check throws.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentInput, "_bankAccountInputForm.value");
                    // The next form input comes from copy$default on the current one, with the
                    // method's country as the only new value passed and 1022 given as is.
                    formInput.onNext(BillPaymentFormInput.copy$default((BillPaymentFormInput) currentInput, payoutMethod.country, null, null, null, null, null, null,
                            null, null, 1022));
                    return;
                }
            default:
                {
                    WithdrawFragment fragment = (WithdrawFragment) target;
                    BankAccountUiModel bankAccount = (BankAccountUiModel) obj;
                    int classInit = WithdrawFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The amount typed into the input field is handed to updateAmount before the
                    // bank account is processed.
                    fragment.getWithdrawViewModel().selfReference.updateAmount(fragment.getBinding().inputAmount.getAmount());
                    WithdrawViewModel viewModel = fragment.getWithdrawViewModel().selfReference;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bankAccount, "bankAccountUiModel");
                    viewModel.getClass();
                    viewModel._bankAccountUiModel.onNext(bankAccount);
                    BehaviorSubject withdrawFormInput = viewModel.withdrawFormInput;
                    // The form is rebuilt from the amount held in withdrawFormInput at this point
                    // and the new account; for example a stored amount "100" and a newly picked
                    // account give WithdrawFormInput("100", account).
                    Object currentInput = withdrawFormInput.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentInput, "_withdrawFormInput.value");
                    String amount = ((WithdrawFormInput) currentInput).amount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
                    withdrawFormInput.onNext(new WithdrawFormInput(amount, bankAccount));
                    return;
                }
        }
    }

    /**
     * Lets any Throwable, checked ones included, leave apply without a throws clause or wrapper: T
     * is inferred as RuntimeException at the call site and the cast is unchecked after erasure, so
     * the original object is thrown. It never returns; the return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
