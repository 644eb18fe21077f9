/*
 * Builds one view model per call to get, choosing the class by the index fixed at construction and
 * wiring its constructor from two graphs. The AppComponent field supplies the view model's own
 * scheduler argument and, in a few cases, a Context. The ServiceGraph supplies everything else:
 * the network module behind the API objects, the app component whose dispatchers feed each use
 * case's schedulers, the shared viewModelStore, and factory methods for common use cases. Each
 * case builds its use cases from scratch and passes them to the constructor by position. Indices 0
 * to 78 are mapped, and any other value ends in an AssertionError.
 */
package app.di;

import android.content.Context;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.AppViewModel;
import com.ralremex.passenger.common.ui.brinoza.BrinoZaViewModel;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.ui.MainActivityViewModel;
import com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesViewModel;
import com.ralremex.passenger.ui.campaign.CampaignViewModel;
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel;
import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;
import com.ralremex.passenger.ui.checkrate.select.recipienttype.SelectRecipientTypeViewModel;
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel;
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel;
import com.ralremex.passenger.ui.common.otp.OtpViewModel;
import com.ralremex.passenger.ui.common.pin.PinViewModel;
import com.ralremex.passenger.ui.consent.ConsentViewModel;
import com.ralremex.passenger.ui.main.MainViewModel;
import com.ralremex.passenger.ui.main.home.HomeViewModel;
import com.ralremex.passenger.ui.main.more.MoreOptionsViewModel;
import com.ralremex.passenger.ui.main.more.about.AboutUsViewModel;
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel;
import com.ralremex.passenger.ui.main.more.profile.UserProfileViewModel;
import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel;
import com.ralremex.passenger.ui.main.more.setting.SettingViewModel;
import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel;
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel;
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel;
import com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel;
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel;
import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel;
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel;
import com.ralremex.passenger.ui.main.sendmoney.source.SourceViewModel;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel;
import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel;
import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel;
import com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel;
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel;
import com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionViewModel;
import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.instruction.nfc.AlroLioInstructionViewModel;
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel;
import com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionViewModel;
import com.ralremex.passenger.ui.signup.ekyc.nfc.NfcViewModel;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioViewModel;
import com.ralremex.passenger.ui.signup.ekyc.onboarding.EKycOnboardingViewModel;
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel;
import com.ralremex.passenger.ui.signup.introduction.IntroductionViewModel;
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel;
import com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionViewModel;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireViewModel;
import com.ralremex.passenger.ui.splash.SplashViewModel;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;
import com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionViewModel;
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel;
import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel;
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel;
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;
import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel;
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel;
import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel;
import com.ralremex.passenger.wallet.ui.topup.TopUpViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel;

import app.errors2.UpdateAddressUseCase;
import app.errors2.ResetPinUseCase;
import app.errors2.UpdatePinUseCase;
import app.errors2.UpdateOccupationUseCase;
import app.errors.BiometricAvailabilityUseCase;
import app.errors.MultiActionUseCase;
import app.analytics2.ServiceBridge;
import app.auth.ServiceHolder;
import app.auth.PinValidationRepository;
import app.auth.ConfigPair;
import app.auth.RepositoryBundle;
import app.update.ActivityContext;
import app.transactions.ArchivedTransactionsUseCase;
import app.asset.errors.SubdistrictFetcher;
import app.asset.errors.ProvinceFetcher;
import app.asset.errors.DistrictFetcher;
import app.asset.errors.LocalDataSource;
import app.data.repository.RequestUseCase;
import app.beneficiary.CreateBeneficiaryUseCase;
import app.beneficiary.DeleteBeneficiaryUseCase;
import app.beneficiary.UpdateBeneficiaryUseCase;
import app.ticket.TokenUseCase;
import app.error.mapping.WalletActionUseCase;
import common.IndexedAction;
import app.locale.SupportedLanguages;
import app.data.mapper.LocaleLookupUseCase;
import app.navigation2.ResumeStepResolver;
import app.document.input.DocumentSubmitUseCase;
import app.events.AppEventsHelper;
import factory.DependencyFactory;
import app.storage.device.DeviceStorage;
import app.settings.SettingsCompletableUseCase;
import app.logout.usecase.LogoutUseCase;
import app.mrz.MrzScanner;
import app.onboarding.CreateCredentialAction;
import app.onboarding.CreateIdentificationAction;
import app.onboarding.CreateRegistrationAction;
import app.onboarding.UpdateIdentificationAction;
import app.onboarding.UpdateRegistrationAction;
import app.data.remote.RemoteDataSource;
import app.auth.usecase.SetupProfileUseCase;
import app.auth.usecase.ValidateSessionInputUseCase;
import app.auth.usecase.RefreshSessionUseCase;
import app.auth.usecase.VerifyTransactionalUseCase;
import app.device.EnvironmentHelper;
import app.wallet.quotation.BillPaymentQuotationUseCase;
import belmevo.BelmeVoUseCase;
import app.archive.data.ArchiveTransactionFetcher;
import app.profile.SyncProfileUseCase;
import app.profile.UpdatePersonUseCase;
import app.profile.FetchProfileUseCase;
import app.profile.SubmitAddressUseCase;
import app.profile.CreatePersonUseCase;
import app.address.errors.DocumentRequestDispatcher;
import app.error.SecuredStorageSingle;
import app.membership.errors.InputSubmitter;
import app.settings2.VersionCheckUseCase;
import app.preferences.AppPreferenceKeys;
import app.security.prefs.EncryptedPrefsHolder;
import app.error.mapper.CompletableTask;
import app.error.mapper.AppActionTask;
import terms.TermsUseCase;
import app.session.usecase.DelayedRequestUseCase;
import app.tracking.AppsFlyerEventUseCase;
import app.tracking.ProfileActionUseCase;
import app.activity.ActivityDefaults;
import profile.SettingsSingleSource;
import bankaccount.WalletOperationMapper;
import app.error2.RemoteSearchSource;
import app.error2.LocalSearchSource;

import java.util.List;


/**
 * Creates the view model selected by {@code index} from the app and view model graphs.
 */
public final class ViewModelFactory implements javax.inject.Provider {

    /**
     * App-wide graph read by get for the view model's own schedulers, alert dialogs, caches and a
     * Context. It is a separate reference from module.appComponent, which feeds the use cases'
     * schedulers.
     */
    public final AppComponent component;

    /**
     * Graph passed to every ServiceGraph factory call and read for its network module (the API
     * objects), its appComponent (use case schedulers, providers, context) and its viewModelStore.
     */
    public final ServiceGraph module;

    /**
     * Selects which view model get builds. It is set once in the constructor, and only 0 through
     * 78 have a case.
     */
    public final int index;

    /**
     * Only stores the three values. No dependency is touched until get runs, so one factory can be
     * created per index without cost, and a bad index only shows up when get is called.
     */
    public ViewModelFactory(final AppComponent component, final ServiceGraph module, final int index) {
        this.component = component;
        this.module = module;
        this.index = index;
    }

    /**
     * Builds a new object graph on every call. Use cases created with new inside a case are never
     * shared between two calls of get. What the provider and factory calls return is up to them.
     */
    @Override
    public final Object get() {
        // Reads each field once into a local of the same name, so the case bodies below refer to
        // component, module and index without this.
        AppComponent component = this.component;
        ServiceGraph module = this.module;
        int index = this.index;
        // Each case must return. There is no fall-through between cases, and an index outside 0 to
        // 78 reaches the default branch.
        switch (index) {
            // The same ServiceGraph.newContentUseCase factory also feeds both BrinoZaViewModel
            // classes (cases 20 and 21) and OnHoldIntroductionViewModel (case 36). Each of these
            // view models takes only that one dependency.
            case 0: return new AboutUsViewModel(ServiceGraph.newContentUseCase(module));
            // RemoteDataSource pairs the payment API with use case schedulers and a trailing
            // integer. Across this switch the integer takes the values 1, 2, 3, 4, 5 and 7, and
            // this case uses 5.
            case 1: return new AddBankAccountViewModel(new RemoteDataSource(
                    AppModule.providePaymentApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    5));
            // This is the only case that does not return a newly constructed view model directly.
            // The built AddRecipientViewModel is handed to BaseRecipientViewModel.withCountries
            // together with a country list use case, and that method's result is returned. The two
            // RemoteDataSource arguments differ only in their trailing 2 and 3. Because they share
            // a type, swapping them would still compile but would rewire the view model.
            // EditRecipientViewModel in case 25 uses the same pair in the same order.
            case 2: return recipient.BaseRecipientViewModel.withCountries(new AddRecipientViewModel(ServiceGraph.newRelationshipTypesUseCase(module),
                    ServiceGraph.newAddressTypesUseCase(module),
                    ServiceGraph.newAssetQuery(module),
                    new CreateBeneficiaryUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new RemoteDataSource(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            2),
                    new RemoteDataSource(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            3),
                    module.newRateUseCase(),
                    DependencyFactory.provideSchedulers(component.dispatchers),
                    module.viewModelStore), ServiceGraph.newCountryListUseCase(module));
            // The address form. Its block builds its dependencies into locals first, and the order
            // of the statements does not matter because none of them consumes another's output.
            case 3: {
                // This one ProvinceFetcher instance is passed twice to AddressViewModel, as the
                // first and the seventh argument, so both parameters see the same object.
                ProvinceFetcher assetLookup = ServiceGraph.newAssetLookup(module);
                DistrictFetcher assetQuery = ServiceGraph.newAssetQuery(module);
                SubdistrictFetcher assetFetcher = ServiceGraph.newAssetFetcher(module);
                SubmitAddressUseCase submitAddress = new SubmitAddressUseCase(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers));
                // DocumentRequestDispatcher is built with the core API, schedulers and an integer.
                // Here the integer is 15, while other cases use values between 2 and 20.
                DocumentRequestDispatcher requestDispatcher = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        15);
                UpdateAddressUseCase accountAddress = new UpdateAddressUseCase(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers));
                SettingsSingleSource userSession = module.newUserSessionUseCase();
                // The Context comes from the module's app component, not from the component field.
                // It is needed only to construct the EnvironmentHelper that ends up inside
                // LocalDataSource.
                Context context = module.appComponent.appContext.context;
                // Dagger's checkNotNull throws NullPointerException when the context is null, so a
                // missing context fails here before any view model is built.
                dagger.internal.Preconditions.checkNotNull(context);
                LocalDataSource localDataSource = new LocalDataSource(new ServiceHolder(new EnvironmentHelper(context)));
                // There are eleven positional arguments. The last, the view model's own
                // schedulers, comes from the factory's component field, while every use case above
                // took its schedulers from module.appComponent.
                return new AddressViewModel(assetLookup,
                        assetQuery,
                        assetFetcher,
                        submitAddress,
                        requestDispatcher,
                        accountAddress,
                        assetLookup,
                        localDataSource,
                        ServiceGraph.newTaskUseCase(module),
                        ServiceGraph.newFollowUpTaskUseCase(module),
                        DependencyFactory.provideSchedulers(component.dispatchers));
            }
            // BelmeVoUseCase has a three-argument form (payment API, schedulers, integer) used
            // here and in HomeViewModel, both with 0. Case 6 uses a different form that takes the
            // core API and storage.
            case 4: return new AdvancedCheckRateViewModel(new BelmeVoUseCase(
                    AppModule.providePaymentApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    0),
                    DependencyFactory.provideSchedulers(component.dispatchers));
            case 5: return new AppViewModel();
            // The archived list combines ArchivedTransactionsUseCase with a BelmeVoUseCase built
            // from the core API plus AppComponent.provideStorage, not from the payment API.
            case 6: return new ArchivedTransactionViewModel(new ArchivedTransactionsUseCase(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new BelmeVoUseCase(
                            AppModule.provideCoreApi(module.module),
                            AppComponent.provideStorage(module.appComponent),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)));
            // Selfie upload. The API object is obtained before DependencyFactory.requireModule
            // runs on the network module, the same sequence used wherever DocumentSubmitUseCase is
            // built in this switch.
            case 7: {
                // This core API instance is captured once and reused for the submit use case
                // below.
                PinValidationRepository coreApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                DocumentSubmitUseCase documentSubmit = new DocumentSubmitUseCase(
                        coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        7);
                // The two ResumeStepResolver instances differ only in their integers, 1 and 7.
                // They sit at the second and last constructor positions, with the task and
                // follow-up task factories between them.
                return new AttachSelfieViewModel(documentSubmit,
                        new ResumeStepResolver(
                                DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                                1),
                        ServiceGraph.newTaskUseCase(module),
                        ServiceGraph.newFollowUpTaskUseCase(module),
                        new ResumeStepResolver(
                                DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                                7));
            }
            // The awareness questionnaire uses a single dispatcher, built with 18, which no other
            // case uses.
            case 8: return new AwarenessQuestionnairesViewModel(new DocumentRequestDispatcher(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    18));
            case 9: return new BankAccountInstructionViewModel();
            // The same WalletOperationMapper configuration (wallet API, schedulers, 0) is built
            // again in case 75 for the wallet dashboard.
            case 10: return new BankAccountManagementViewModel(new WalletOperationMapper(
                    AppModule.provideWalletApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    0));
            // RequestUseCase is built here from the wallet API, the core API and schedulers. Case
            // 44 uses another constructor that takes the core API, IndexedAction(27), device
            // storage and schedulers.
            case 11: {
                RepositoryBundle walletApi = AppModule.provideWalletApi(module.module);
                PinValidationRepository coreApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                return new BankAccountViewModel(new RequestUseCase(
                        walletApi,
                        coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers)));
            }
            case 12: return new BillPaymentViewModel(module.newRateUseCase());
            // The camera screen gets a five-step list of string resource and drawable pairs, in
            // this order: ready, look straight, turn left, turn right, complete. The first and
            // last steps pass -1 in place of a drawable id, and the middle three pass arrow
            // drawables. The raw List cast only satisfies the constructor's parameter type.
            case 13: return new CameraRecordViewModel(
                    DependencyFactory.provideSchedulers(component.dispatchers),
                    (List) kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[] {
                            new kotlin.Pair(R.string.camera_record_instruction_ready, -1),
                            new kotlin.Pair(R.string.camera_record_instruction_look_straight, R.drawable.ic_down_arrow),
                            new kotlin.Pair(R.string.camera_record_instruction_turn_left, R.drawable.ic_left_arrow),
                            new kotlin.Pair(R.string.camera_record_instruction_turn_right, R.drawable.ic_right_arrow),
                            new kotlin.Pair(R.string.camera_record_instruction_complete, -1)}));
            // Campaign data comes through TokenUseCase. Its constructor takes schedulers before
            // the secondary payment API, the reverse of the core API use cases elsewhere in this
            // switch.
            case 14: {
                ConfigPair paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                return new CampaignViewModel(new TokenUseCase(
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        paymentApi));
            }
            // Certificate confirmation combines a province lookup, a dispatcher built with 2 and a
            // document submit built with 0, and shares the viewModelStore.
            case 15: {
                ProvinceFetcher assetLookup = ServiceGraph.newAssetLookup(module);
                DocumentRequestDispatcher requestDispatcher = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        2);
                // A second provideCoreApi call is made for the submit use case rather than reusing
                // the dispatcher's API object.
                PinValidationRepository coreApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                DocumentSubmitUseCase documentSubmit = new DocumentSubmitUseCase(
                        coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        0);
                return new CertificateConfirmationViewModel(assetLookup,
                        requestDispatcher,
                        documentSubmit,
                        module.viewModelStore);
            }
            case 16: return new CertificateInstructionViewModel();
            // Bill payment quotes come from BillPaymentQuotationUseCase over the wallet API.
            case 17: return new CheckRateBillPaymentViewModel(new BillPaymentQuotationUseCase(
                    AppModule.provideWalletApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers)));
            // Consent management takes four dependencies in this order: LocaleLookupUseCase with
            // 1, TermsUseCase with 1, ProfileActionUseCase with 0, and the event tracking factory.
            case 18: return new ConsentManagementViewModel(new LocaleLookupUseCase(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    module.newUserSessionUseCase(),
                    1),
                    new TermsUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            1),
                    new ProfileActionUseCase(
                            new AppEventsHelper(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0),
                    ServiceGraph.newEventTrackingUseCase(module));
            // ConsentViewModel takes eleven arguments. TermsUseCase appears first with 1 and tenth
            // with 0, and LocaleLookupUseCase appears eighth with 0 and ninth with 1. Matching
            // types make a positional swap compile silently, so the integer at each position is
            // what tells the instances apart. ProfileActionUseCase here uses 3, the same value as
            // in MoreOptionsViewModel.
            case 19: return new ConsentViewModel(new TermsUseCase(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    1),
                    ServiceGraph.newLogoutUseCase(module),
                    new ProfileActionUseCase(
                            new AppEventsHelper(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            3),
                    ServiceGraph.newPinStateUseCase(module),
                    ServiceGraph.newBankAccountUseCase(module),
                    ServiceGraph.newEventTrackingUseCase(module),
                    ServiceGraph.newNationalityUseCase(module),
                    new LocaleLookupUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            module.newUserSessionUseCase(),
                            0),
                    new LocaleLookupUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            module.newUserSessionUseCase(),
                            1),
                    new TermsUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0),
                    module.viewModelStore);
            // This is the BrinoZaViewModel imported from common.ui.brinoza.
            case 20: return new BrinoZaViewModel(ServiceGraph.newContentUseCase(module));
            // The fully qualified name is required because the simple name BrinoZaViewModel is
            // already bound by the import used in case 20. Both classes are built with the same
            // content use case.
            case 21: return new com.ralremex.passenger.ui.main.more.brinoza.BrinoZaViewModel(ServiceGraph.newContentUseCase(module));
            // DocumentRequireViewModel gets the nationality factory and a MultiActionUseCase that
            // wraps ResumeStepResolver with 4. MultiActionUseCase is built in this switch around
            // several different first arguments: a resolver, a ServiceHolder, settings, an
            // IndexedAction, device storage, an MRZ scanner or an EnvironmentHelper.
            case 22: return new DocumentRequireViewModel(ServiceGraph.newNationalityUseCase(module),
                    new MultiActionUseCase(
                            new ResumeStepResolver(
                                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                                    4),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)));
            case 23: return new EKycOnboardingViewModel();
            // The eKYC profile form. Its three dispatchers use 19, 16 and 20 at the same relative
            // positions as in RegistrationFormViewModel (case 52), and its ResumeStepResolver uses
            // 6 where that case uses 5.
            case 24: {
                AppComponent appComponent = module.appComponent;
                SubdistrictFetcher assetFetcher = ServiceGraph.newAssetFetcher(module);
                UpdatePersonUseCase profileDraft = ServiceGraph.newProfileDraftUseCase(module);
                // This dispatcher and the two built inline below all take the core API, but each
                // gets its own provideCoreApi call.
                DocumentRequestDispatcher requestDispatcher = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        19);
                Context context = appComponent.appContext.context;
                dagger.internal.Preconditions.checkNotNull(context);
                // EnvironmentHelper is wrapped in ServiceHolder here and in case 55, while case 54
                // passes EnvironmentHelper to MultiActionUseCase directly.
                MultiActionUseCase assetAction = new MultiActionUseCase(
                        new ServiceHolder(new EnvironmentHelper(context)),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                FetchProfileUseCase registrationStep = ServiceGraph.newRegistrationStepUseCase(module);
                // Only the final schedulers come from the factory's component. Every nested use
                // case reads dispatchers from the local appComponent, which is
                // module.appComponent.
                return new EKycProfileFormViewModel(assetFetcher,
                        profileDraft,
                        requestDispatcher,
                        assetAction,
                        registrationStep,
                        new DocumentRequestDispatcher(
                                AppModule.provideCoreApi(module.module),
                                DependencyFactory.provideSchedulers(appComponent.dispatchers),
                                16),
                        new DocumentRequestDispatcher(
                                AppModule.provideCoreApi(module.module),
                                DependencyFactory.provideSchedulers(appComponent.dispatchers),
                                20),
                        new ResumeStepResolver(
                                DependencyFactory.provideSchedulers(appComponent.dispatchers),
                                6),
                        ServiceGraph.newProfileRequestDispatcher(module),
                        ServiceGraph.newProfileConsentUseCase(module),
                        DependencyFactory.provideSchedulers(component.dispatchers));
            }
            // EditRecipientViewModel takes fourteen arguments, including UpdateBeneficiaryUseCase
            // where the add flow takes CreateBeneficiaryUseCase. Alert dialogs come from the
            // component's settings module.
            case 25: return new EditRecipientViewModel(module.newRecipientRequestDispatcher(),
                    ServiceGraph.newAssetFetcher(module),
                    ServiceGraph.newCountryListUseCase(module),
                    ServiceGraph.newAssetQuery(module),
                    new UpdateBeneficiaryUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new RemoteDataSource(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            2),
                    new RemoteDataSource(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            3),
                    module.newRecipientPaymentUseCase(),
                    module.newRateUseCase(),
                    DependencyFactory.provideAlertDialogs(component.settingsModule),
                    DependencyFactory.provideSchedulers(component.dispatchers),
                    module.viewModelStore);
            // Phone entry pairs the create registration and create identification actions, in that
            // order. ResetPinUseCase casts settingsProvider.get() to AppPreferenceKeys, so a
            // provider that returned another type would throw ClassCastException here.
            case 26: return new EnterPhoneViewModel(new CreateRegistrationAction(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new CreateIdentificationAction(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new ResetPinUseCase(
                            AppModule.provideCoreApi(module.module),
                            (AppPreferenceKeys) module.appComponent.settingsProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    ServiceGraph.newLogoutUseCase(module),
                    module.viewModelStore);
            // Confirmation for the foreigner eKYC flow. The integer-named locals exist so that the
            // eight same-typed arguments below can be matched to their positions at a glance.
            case 27: {
                AppComponent appComponent = module.appComponent;
                FetchProfileUseCase registrationStep = ServiceGraph.newRegistrationStepUseCase(module);
                // The six dispatchers are built with 10, 11, 6, 3, 7 and 4 and passed to the
                // constructor in exactly that order. Reordering the locals in the call would
                // change which request each parameter sends.
                DocumentRequestDispatcher requestTen = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        10);
                DocumentRequestDispatcher requestEleven = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        11);
                DocumentRequestDispatcher requestSix = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        6);
                DocumentRequestDispatcher requestThree = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        3);
                DocumentRequestDispatcher requestSeven = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        7);
                DocumentRequestDispatcher requestFour = new DocumentRequestDispatcher(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        4);
                // Each of the two submit use cases fetches its own core API instance and repeats
                // the requireModule call. Submit 2 is passed before submit 1 in the constructor.
                PinValidationRepository firstSubmitApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                DocumentSubmitUseCase submitTwo = new DocumentSubmitUseCase(
                        firstSubmitApi,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        2);
                PinValidationRepository secondSubmitApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                DocumentSubmitUseCase submitOne = new DocumentSubmitUseCase(
                        secondSubmitApi,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        1);
                // Eleven arguments. The province lookup factory and the viewModelStore come last,
                // after the eight dispatcher and submit use cases.
                return new BranoDexConfirmationViewModel(registrationStep,
                        requestTen,
                        requestEleven,
                        requestSix,
                        requestThree,
                        requestSeven,
                        requestFour,
                        submitTwo,
                        submitOne,
                        ServiceGraph.newAssetLookup(module),
                        module.viewModelStore);
            }
            // HomeViewModel has the largest argument list in this switch after PinViewModel. It
            // includes dispatchers 14 and 17, RemoteDataSource 1, and four SecuredStorageSingle
            // instances with 0, 5, 3 and 4, each from a separate sessionRepositoryProvider.get()
            // call. The storage order must follow the constructor's parameters.
            // DelayedRequestUseCase uses 0 here and 1 in MainActivityViewModel.
            case 28: return new HomeViewModel(new DocumentRequestDispatcher(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    14),
                    ServiceGraph.newCatalogUseCase(module),
                    new RemoteDataSource(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            1),
                    module.newRecipientPaymentUseCase(),
                    new MultiActionUseCase(
                            (AppPreferenceKeys) module.appComponent.settingsProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new AppActionTask(
                            module.newRecipientPaymentUseCase(),
                            module.newRateUseCase()),
                    DependencyFactory.provideAlertDialogs(component.settingsModule),
                    module.newUserSessionUseCase(),
                    new SecuredStorageSingle(
                            (EncryptedPrefsHolder) module.appComponent.sessionRepositoryProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0),
                    new SecuredStorageSingle(
                            (EncryptedPrefsHolder) module.appComponent.sessionRepositoryProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            5),
                    new SecuredStorageSingle(
                            (EncryptedPrefsHolder) module.appComponent.sessionRepositoryProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            3),
                    new SecuredStorageSingle(
                            (EncryptedPrefsHolder) module.appComponent.sessionRepositoryProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            4),
                    ServiceGraph.newTransferUseCase(module),
                    ServiceGraph.newDeviceTrackingUseCase(module),
                    new DocumentRequestDispatcher(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            17),
                    new DelayedRequestUseCase(
                            new ServiceBridge(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0),
                    new BelmeVoUseCase(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0),
                    DependencyFactory.provideSchedulers(component.dispatchers));
            // The introduction screen has one dependency, SettingsCompletableUseCase with 1.
            // SelectLanguageViewModel (case 58) builds the same configuration.
            case 29: return new IntroductionViewModel(new SettingsCompletableUseCase(
                    (AppPreferenceKeys) module.appComponent.settingsProvider.get(),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    1));
            // The main activity's app info task wraps an ActivityContext built from the module's
            // application context, checked non-null first.
            case 30: {
                AppComponent appComponent = module.appComponent;
                Context context = appComponent.appContext.context;
                dagger.internal.Preconditions.checkNotNull(context);
                AppActionTask appInfoTask = new AppActionTask(
                        new ActivityContext(context),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                return new MainActivityViewModel(appInfoTask,
                        new DelayedRequestUseCase(
                                new ServiceBridge(),
                                DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                                1));
            }
            case 31: return new MainViewModel(DependencyFactory.provideSchedulers(component.dispatchers));
            // MoreOptionsViewModel uses AlertDialogs.INSTANCE directly, while most other cases
            // obtain alert dialogs through provideAlertDialogs on the component's settings module.
            case 32: return new MoreOptionsViewModel(ServiceGraph.newLogoutUseCase(module),
                    module.newUserSessionUseCase(),
                    new MultiActionUseCase(
                            new IndexedAction(27),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new ProfileActionUseCase(
                            new AppEventsHelper(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            3),
                    alertdialog.AlertDialogs.INSTANCE);
            case 33: return new NationalitySelectionViewModel(ServiceGraph.newNationalityUseCase(module));
            case 34: return new NfcViewModel();
            // The notification list takes three dispatchers with 14, 12 and 13, in that order,
            // plus the notification store from the component's cache module.
            case 35: return new NotificationListViewModel(new DocumentRequestDispatcher(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    14),
                    new DocumentRequestDispatcher(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            12),
                    new DocumentRequestDispatcher(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            13),
                    DependencyFactory.provideNotificationStore(component.cacheModule));
            case 36: return new OnHoldIntroductionViewModel(ServiceGraph.newContentUseCase(module));
            // OTP verification mirrors the phone entry pair with the update registration and
            // update identification actions. It also adds ProfileActionUseCase with 2 and
            // AppsFlyerEventUseCase with 1, the same values PinViewModel uses.
            case 37: return new OtpViewModel(new UpdateRegistrationAction(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new UpdateIdentificationAction(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new ProfileActionUseCase(
                            new AppEventsHelper(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            2),
                    new AppsFlyerEventUseCase(
                            AppComponent.provideDeviceInfo(module.appComponent),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            1),
                    ServiceGraph.newDeviceTrackingUseCase(module));
            // Passport confirmation builds both the document submit (6) and the passport
            // dispatcher (8) from the single coreApi fetched here.
            case 38: {
                ProvinceFetcher assetLookup = ServiceGraph.newAssetLookup(module);
                FetchProfileUseCase registrationStep = ServiceGraph.newRegistrationStepUseCase(module);
                PinValidationRepository coreApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                DocumentSubmitUseCase documentSubmit = new DocumentSubmitUseCase(
                        coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        6);
                // The passport document (dispatcher kind 8), the countries, the upload, and the
                // person with the countries (the Thai ID check), in the view model's order.
                DocumentRequestDispatcher passportDocument = new DocumentRequestDispatcher(coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers), 8);
                // One country list instance is passed both as the second argument and into
                // PersonCountriesUseCase, so the two share it.
                usecase.CountryListUseCase countries = ServiceGraph.newCountryListUseCase(module);
                // The registration step use case reaches the view model only through
                // PersonCountriesUseCase, never as a direct argument.
                return new PassportConfirmationViewModel(passportDocument,
                        countries,
                        documentSubmit,
                        new kyc.PersonCountriesUseCase(registrationStep, countries),
                        ServiceGraph.newTaskUseCase(module),
                        ServiceGraph.newFollowUpTaskUseCase(module),
                        module.viewModelStore);
            }
            case 39: return new PassportInstructionViewModel();
            case 40: return new PassportMrzInformationViewModel(module.viewModelStore,
                    DependencyFactory.provideSchedulers(component.dispatchers));
            case 41: return new AlroLioInstructionViewModel();
            case 42: return new PaymentOptionViewModel(new RemoteDataSource(
                    AppModule.providePaymentApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    4));
            // Wallet payment options. The paymentApi local is reassigned before each of the seven
            // use cases, so each one receives the result of its own provideSecondaryPaymentApi
            // call rather than a shared instance.
            case 43: {
                AppComponent appComponent = module.appComponent;
                ConfigPair paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                WalletActionUseCase catalogUseCase = new WalletActionUseCase(
                        4,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                // WalletActionUseCase is built with 4, 1 and 0 and once with a constructor that
                // takes no integer. CompletableTask is built with 0 and 1. The constructor takes
                // them in the order catalog 4, search, catalog 1, catalog 0, task 0, default
                // catalog, task 1.
                paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                RemoteSearchSource paymentOptionsUseCase = new RemoteSearchSource(
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                WalletActionUseCase secondCatalogUseCase = new WalletActionUseCase(
                        1,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                WalletActionUseCase thirdCatalogUseCase = new WalletActionUseCase(
                        0,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                CompletableTask firstTaskUseCase = new CompletableTask(
                        0,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                // This two-argument WalletActionUseCase form omits the leading integer that the
                // other three calls pass.
                WalletActionUseCase defaultCatalogUseCase = new WalletActionUseCase(
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                paymentApi = AppModule.provideSecondaryPaymentApi(module.module);
                CompletableTask secondTaskUseCase = new CompletableTask(
                        1,
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        paymentApi);
                // Seven positional arguments, several of the same type. The local names only label
                // them, so their order here has to match the view model's parameters.
                return new PaymentOptionsViewModel(catalogUseCase,
                        paymentOptionsUseCase,
                        secondCatalogUseCase,
                        thirdCatalogUseCase,
                        firstTaskUseCase,
                        defaultCatalogUseCase,
                        secondTaskUseCase);
            }
            // PinViewModel takes twenty-two arguments, the most of any view model here. All use
            // cases are built into locals first and then passed in a fixed order that ends with
            // the viewModelStore. Local names do not always echo their types (pinCheck holds a
            // SetupProfileUseCase), so go by position when editing.
            case 44: {
                AppComponent appComponent = module.appComponent;
                CreateCredentialAction createCredential = new CreateCredentialAction(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                SetupProfileUseCase pinCheck = new SetupProfileUseCase(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                RefreshSessionUseCase pinState = ServiceGraph.newPinStateUseCase(module);
                PinValidationRepository setupApi = AppModule.provideCoreApi(module.module);
                EncryptedPrefsHolder setupStorage = (EncryptedPrefsHolder) appComponent.sessionRepositoryProvider.get();
                // ValidateSessionInputUseCase takes schedulers, API and storage in that order.
                // VerifyTransactionalUseCase below takes API, storage and schedulers, so the two
                // constructors cannot be edited by copying one into the other.
                ValidateSessionInputUseCase pinSetup = new ValidateSessionInputUseCase(
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        setupApi,
                        setupStorage);
                // Each storage-backed use case in this block calls sessionRepositoryProvider.get()
                // separately instead of reusing the setupStorage local.
                VerifyTransactionalUseCase pinStorage = new VerifyTransactionalUseCase(
                        AppModule.provideCoreApi(module.module),
                        (EncryptedPrefsHolder) appComponent.sessionRepositoryProvider.get(),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                RequestUseCase bankAccount = ServiceGraph.newBankAccountUseCase(module);
                AppActionTask schedulerTask = new AppActionTask(DependencyFactory.provideSchedulers(appComponent.dispatchers));
                BiometricAvailabilityUseCase settingAction = ServiceGraph.newSettingActionUseCase(module);
                UpdatePinUseCase pinReset = new UpdatePinUseCase(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                LogoutUseCase logout = ServiceGraph.newLogoutUseCase(module);
                AppActionTask task = ServiceGraph.newTaskUseCase(module);
                AppActionTask followUpTask = ServiceGraph.newFollowUpTaskUseCase(module);
                MultiActionUseCase secureAction = new MultiActionUseCase(
                        (DeviceStorage) appComponent.deviceStorageProvider.get(),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                // IndexedAction(27) also appears in VersionCheckUseCase below and in
                // MoreOptionsViewModel. Each occurrence creates a separate object.
                RequestUseCase secureBankAccount = new RequestUseCase(
                        AppModule.provideCoreApi(module.module),
                        new IndexedAction(27),
                        (DeviceStorage) appComponent.deviceStorageProvider.get(),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                InputSubmitter securityCheck = new InputSubmitter(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                VersionCheckUseCase sessionSetup = new VersionCheckUseCase(
                        (AppPreferenceKeys) appComponent.settingsProvider.get(),
                        new IndexedAction(27),
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                SecuredStorageSingle storage = new SecuredStorageSingle(
                        (EncryptedPrefsHolder) appComponent.sessionRepositoryProvider.get(),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        1);
                ProfileActionUseCase eventTracking = new ProfileActionUseCase(
                        new AppEventsHelper(),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        2);
                LocaleLookupUseCase consent = new LocaleLookupUseCase(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        module.newUserSessionUseCase(),
                        0);
                AppsFlyerEventUseCase deviceTracking = new AppsFlyerEventUseCase(
                        AppComponent.provideDeviceInfo(appComponent),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers),
                        1);
                BiometricAvailabilityUseCase securityAction = ServiceGraph.newSecurityActionUseCase(module);
                // Only the final argument, the viewModelStore, comes from the module directly.
                // Every other argument is one of the locals above, and no use case in this block
                // takes the factory's component schedulers.
                return new PinViewModel(createCredential,
                        pinCheck,
                        pinState,
                        pinSetup,
                        pinStorage,
                        bankAccount,
                        schedulerTask,
                        settingAction,
                        pinReset,
                        logout,
                        task,
                        followUpTask,
                        secureAction,
                        secureBankAccount,
                        securityCheck,
                        sessionSetup,
                        storage,
                        eventTracking,
                        consent,
                        deviceTracking,
                        securityAction,
                        module.viewModelStore);
            }
            // Profile review builds UpdateOccupationUseCase inline and takes the rest from
            // ServiceGraph factories, with the view model's schedulers last.
            case 45: return new ProfileReviewInformationViewModel(ServiceGraph.newSessionUseCase(module),
                    ServiceGraph.newAssetFetcher(module),
                    ServiceGraph.newProfileRequestDispatcher(module),
                    new UpdateOccupationUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    ServiceGraph.newProfileConsentUseCase(module),
                    DependencyFactory.provideSchedulers(component.dispatchers));
            case 46: {
                PinValidationRepository coreApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                DocumentSubmitUseCase documentSubmit = new DocumentSubmitUseCase(
                        coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        3);
                // Proof of funds confirmation pairs document submit 3 with dispatcher 5 and shares
                // the viewModelStore.
                return new ProofOfFundsDocumentConfirmationViewModel(documentSubmit,
                        new DocumentRequestDispatcher(
                                AppModule.provideCoreApi(module.module),
                                DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                                5),
                        module.viewModelStore);
            }
            // LocalDataSource wraps a ServiceBridge here, while the address case wraps a
            // ServiceHolder around an EnvironmentHelper. AppActionTask takes storage and
            // schedulers in this form.
            case 47: return new QrPaymentOptionViewModel(new LocalDataSource(new ServiceBridge()),
                    new AppActionTask(
                            AppComponent.provideStorage(module.appComponent),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    DependencyFactory.provideSchedulers(component.dispatchers));
            // The wallet receipt combines a LocalSearchSource, a storage-backed task and an
            // ArchiveTransactionFetcher built with 0. The secondary payment API is fetched
            // separately for the search source and for the fetcher.
            case 48: {
                ConfigPair receiptApi = AppModule.provideSecondaryPaymentApi(module.module);
                LocalSearchSource receipt = new LocalSearchSource(
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        receiptApi);
                return new ReceiptViewModel(receipt,
                        new AppActionTask(
                                AppComponent.provideStorage(module.appComponent),
                                DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                        new ArchiveTransactionFetcher(
                                AppModule.provideSecondaryPaymentApi(module.module),
                                AppComponent.provideStorage(module.appComponent),
                                DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                                0));
            }
            // The recipient list combines the catalog factory with DeleteBeneficiaryUseCase and
            // alert dialogs.
            case 49: return new RecipientListViewModel(ServiceGraph.newCatalogUseCase(module),
                    new DeleteBeneficiaryUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    DependencyFactory.provideAlertDialogs(component.settingsModule));
            case 50: return new ObbeRexViewModel(module.newRecipientRequestDispatcher(),
                    new DeleteBeneficiaryUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new UpdateBeneficiaryUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    new AppActionTask(
                            module.newRecipientPaymentUseCase(),
                            module.newRateUseCase()),
                    ServiceGraph.newTransferUseCase(module),
                    DependencyFactory.provideAlertDialogs(component.settingsModule),
                    module.viewModelStore);
            // Registration completion takes SyncProfileUseCase first and five ServiceGraph
            // factories after it, ending with the registration step.
            case 51: return new RegistrationCompletionViewModel(new SyncProfileUseCase(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    ServiceGraph.newTaskUseCase(module),
                    ServiceGraph.newFollowUpTaskUseCase(module),
                    ServiceGraph.newEventTrackingUseCase(module),
                    ServiceGraph.newDeviceTrackingUseCase(module),
                    ServiceGraph.newRegistrationStepUseCase(module));
            // RegistrationFormViewModel takes twelve arguments. Its dispatchers 19, 16 and 20 and
            // its ResumeStepResolver 5 correspond to the eKYC profile form's 19, 16, 20 and 6.
            case 52: return new RegistrationFormViewModel(new DocumentRequestDispatcher(
                    AppModule.provideCoreApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    19),
                    ServiceGraph.newAssetFetcher(module),
                    ServiceGraph.newAssetLookup(module),
                    new CreatePersonUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers)),
                    ServiceGraph.newRegistrationStepUseCase(module),
                    new DocumentRequestDispatcher(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            16),
                    ServiceGraph.newProfileDraftUseCase(module),
                    new DocumentRequestDispatcher(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            20),
                    new ResumeStepResolver(
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            5),
                    ServiceGraph.newProfileRequestDispatcher(module),
                    ServiceGraph.newProfileConsentUseCase(module),
                    DependencyFactory.provideSchedulers(component.dispatchers));
            // A new MrzScanner is created for each call of get and handed to MultiActionUseCase,
            // which the passport scan instruction screen receives as its only dependency.
            case 53: return new ScanPassportInstructionViewModel(new MultiActionUseCase(
                    new MrzScanner(),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers)));
            // NFC scanning passes EnvironmentHelper to MultiActionUseCase without the
            // ServiceHolder wrapper used in cases 24 and 55.
            case 54: {
                AppComponent appComponent = module.appComponent;
                Context context = appComponent.appContext.context;
                dagger.internal.Preconditions.checkNotNull(context);
                return new ScanAlroLioViewModel(new MultiActionUseCase(
                        new EnvironmentHelper(context),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers)));
            }
            // Two contexts are read and checked here. The first comes from the factory's component
            // and goes straight to the view model. The second, assetContext, comes from
            // module.appComponent and feeds only the MultiActionUseCase.
            case 55: {
                Context context = component.appContext.context;
                dagger.internal.Preconditions.checkNotNull(context);
                PinValidationRepository coreApi = AppModule.provideCoreApi(module.module);
                DependencyFactory.requireModule(module.module.networkModule);
                ActivityDefaults uploadDefaults = ActivityDefaults.INSTANCE;
                DocumentSubmitUseCase documentSubmit = new DocumentSubmitUseCase(
                        coreApi,
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                        2);
                DocumentSubmitUseCase passportDocumentSubmit = ServiceGraph.newPassportDocumentSubmitUseCase(module);
                CreatePersonUseCase submitProfile = new CreatePersonUseCase(
                        AppModule.provideCoreApi(module.module),
                        DependencyFactory.provideSchedulers(module.appComponent.dispatchers));
                UpdatePersonUseCase profileDraft = ServiceGraph.newProfileDraftUseCase(module);
                // This local shadows nothing, since no other local in this block has the name
                // appComponent. It holds module.appComponent, not the component field.
                AppComponent appComponent = module.appComponent;
                Context assetContext = appComponent.appContext.context;
                dagger.internal.Preconditions.checkNotNull(assetContext);
                MultiActionUseCase assetAction = new MultiActionUseCase(
                        new ServiceHolder(new EnvironmentHelper(assetContext)),
                        DependencyFactory.provideSchedulers(appComponent.dispatchers));
                // The raw Context is the first constructor argument here, the only case in this
                // switch that passes a Context itself to a view model.
                return new ScanPassportProfileInformationViewModel(context,
                        documentSubmit,
                        passportDocumentSubmit,
                        submitProfile,
                        profileDraft,
                        assetAction,
                        module.viewModelStore,
                        DependencyFactory.provideSchedulers(component.dispatchers));
            }
            case 56: return new SelectBillerCountryViewModel(ServiceGraph.newBillerPaymentUseCase(module));
            // Payout country selection uses RemoteDataSource with 1, the same value HomeViewModel
            // uses, alongside the recipient payment use case and the viewModelStore.
            case 57: return new SelectCountryViewModel(ServiceGraph.newLanguageUseCase(module),
                    new RemoteDataSource(
                            AppModule.providePaymentApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            1),
                    module.newRecipientPaymentUseCase(),
                    DependencyFactory.provideAlertDialogs(component.settingsModule),
                    module.viewModelStore);
            // Language selection pairs two language factories with SettingsCompletableUseCase 1
            // and alert dialogs.
            case 58: return new SelectLanguageViewModel(ServiceGraph.newLanguageActionUseCase(module),
                    ServiceGraph.newLanguageSessionUseCase(module),
                    new SettingsCompletableUseCase(
                            (AppPreferenceKeys) module.appComponent.settingsProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            1),
                    DependencyFactory.provideAlertDialogs(component.settingsModule));
            case 59: return new SelectPayoutMethodViewModel(ServiceGraph.newPayoutPaymentUseCase(module));
            case 60: return new SelectRecipientTypeViewModel();
            case 61: return new SelectRecipientViewModel(ServiceGraph.newCatalogUseCase(module),
                    DependencyFactory.provideAlertDialogs(component.settingsModule));
            // The shared send-money flow takes four ServiceGraph factories and builds nothing
            // inline.
            case 62: return new SendMoneyFlowViewModel(ServiceGraph.newSendMoneyRequestDispatcher(module),
                    ServiceGraph.newSendMoneyFlowUseCase(module),
                    ServiceGraph.newPayoutPaymentUseCase(module),
                    ServiceGraph.newRecipientValidation(module));
            case 63: return new SendMoneyViewModel(ServiceGraph.newEventTrackingUseCase(module),
                    ServiceGraph.newCreateTransactionUseCase(module));
            // SettingViewModel gets SecuredStorageSingle with 2, the same configuration
            // UserViewModel (case 74) builds. The two use separate provider calls.
            case 64: return new SettingViewModel(ServiceGraph.newSecurityActionUseCase(module),
                    ServiceGraph.newSettingActionUseCase(module),
                    new SecuredStorageSingle(
                            (EncryptedPrefsHolder) module.appComponent.sessionRepositoryProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            2));
            case 65: return new SourceViewModel(ServiceGraph.newSourceUseCase(module));
            // Dispatchers are read through AppComponent.accessDispatchers(component) here and in
            // cases 67 and 69, rather than through the dispatchers field as elsewhere.
            case 66: return new SplashViewModel(DependencyFactory.provideSchedulers(AppComponent.accessDispatchers(component)));
            // The view model store is read through ServiceGraph.accessViewModelStore(module) here,
            // instead of the viewModelStore field used in other cases.
            case 67: return new ThaiIdInformationViewModel(ServiceGraph.newThaiIdDocumentSubmitUseCase(module),
                    ServiceGraph.newThaiIdRequestDispatcher(module),
                    ServiceGraph.accessViewModelStore(module),
                    DependencyFactory.provideSchedulers(AppComponent.accessDispatchers(component)));
            case 68: return new TopUpViewModel(new RemoteDataSource(
                    AppModule.providePaymentApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    7),
                    ServiceGraph.newTopUpQuotationUseCase(module));
            // Transaction history takes a history use case and a filter use case, then schedulers.
            case 69: return new TransactionHistoryViewModel(ServiceGraph.newTransactionHistoryUseCase(module),
                    ServiceGraph.newTransactionFilterUseCase(module),
                    DependencyFactory.provideSchedulers(AppComponent.accessDispatchers(component)));
            case 70: return new TransactionReceiptViewModel(ServiceGraph.newTransactionReceiptUseCase(module),
                    ServiceGraph.newReceiptShareUseCase(module),
                    ServiceGraph.newTransferUseCase(module),
                    ServiceGraph.newDeviceTrackingUseCase(module));
            // Wallet transactions come from a single repository factory.
            case 71: return new TransactionViewModel(ServiceGraph.newWalletTransactionRepo(module));
            case 72: return new TransferPaymentViewModel(ServiceGraph.newTransferWalletUseCase(module),
                    ServiceGraph.newTransferSourceUseCase(module));
            case 73: return new UserProfileViewModel(ServiceGraph.newProfileContentUseCase(module),
                    ServiceGraph.newProfileDetailContentUseCase(module));
            // UserViewModel takes six arguments: the session factory, SecuredStorageSingle 2, and
            // four user factories.
            case 74: return new UserViewModel(ServiceGraph.newSessionUseCase(module),
                    new SecuredStorageSingle(
                            (EncryptedPrefsHolder) module.appComponent.sessionRepositoryProvider.get(),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            2),
                    ServiceGraph.newUserMultiActionUseCase(module),
                    ServiceGraph.newUserActionUseCase(module),
                    ServiceGraph.newUserRequestDispatcher(module),
                    ServiceGraph.newSingleActionUseCase(module));
            // The wallet dashboard repeats the WalletOperationMapper configuration from case 10:
            // wallet API, schedulers, 0.
            case 75: return new WalletDashboardViewModel(ServiceGraph.newDashboardTransactionRepo(module),
                    new WalletOperationMapper(
                            AppModule.provideWalletApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0));
            // Wallet terms use TermsUseCase with 0, the same value ConsentViewModel passes in its
            // tenth position.
            case 76: return new WalletTermsAndConditionsViewModel(ServiceGraph.newTermsTransactionRepo(module),
                    new TermsUseCase(
                            AppModule.provideCoreApi(module.module),
                            DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                            0),
                    ServiceGraph.newTermsTaskUseCase(module));
            case 77: return new WithdrawConfirmationViewModel(ServiceGraph.newWithdrawWalletUseCase(module));
            // Withdraw and top up (case 68) both build RemoteDataSource with 7 and each add their
            // own quotation factory.
            case 78: return new WithdrawViewModel(new RemoteDataSource(
                    AppModule.providePaymentApi(module.module),
                    DependencyFactory.provideSchedulers(module.appComponent.dispatchers),
                    7),
                    ServiceGraph.newWithdrawalQuotationUseCase(module));
            // The AssertionError carries the offending index, so a mismatch between a caller's
            // index and this table surfaces only when get is called, not when the factory is
            // constructed.
            default: throw new AssertionError(index);
        }
    }
}
