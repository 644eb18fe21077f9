/*
 * Builds the use cases and repositories that one view model scope needs, from an app-wide
 * component, an app module and that scope's SavedStateHandle. The constructor keeps those three
 * inputs and then creates 79 ServiceProvider objects, indices 0 through 78, each wrapping a
 * ViewModelFactory that is given the component, this graph and its index. The static provide
 * methods build each object from repositories and config pairs taken from AppModule's static
 * providers and from schedulers that ProviderHelper.schedulers derives from the component's
 * dispatchers. The new and access methods are the names the factory calls, and most of them
 * delegate to one provide method. Every method shown constructs its result with new on each call,
 * so two calls, even with the same kind, give two separate objects.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.profile.FetchProfileUseCase;
import app.profile.UpdatePersonUseCase;

import app.auth.usecase.RefreshSessionUseCase;

import app.util2.ArgumentChecks;

import app.util.reflect.ConstantProvider;

import app.errors.BiometricAvailabilityUseCase;
import app.errors.MultiActionUseCase;
import app.errors.SchedulerConfigStore;

import app.address.errors.DocumentRequestDispatcher;

import app.asset.errors.DistrictFetcher;
import app.asset.errors.ProvinceFetcher;
import app.asset.errors.SubdistrictFetcher;

import app.wallet.errors.WalletTransactionRepo;

import app.error.mapper.AppActionTask;

import bankaccount.WalletOperationMapper;

import app.wallet.quotation.TopUpQuotationUseCase;
import app.wallet.quotation.WithdrawalQuotationUseCase;

import app.navigation2.ResumeStepResolver;

import app.error.mapping.WalletActionUseCase;

import app.data.remote.RemoteDataSource;

import app.data.repository.RequestUseCase;

import app.document.input.DocumentSubmitUseCase;

import app.upload.DocumentUploader;

import app.device.EnvironmentHelper;

import app.nfc2.NfcEnabledChecker;

import app.auth.PinValidationRepository;
import app.auth.ConfigPair;

import app.preferences.AppPreferenceKeys;

import app.events.AppEventsHelper;


import app.tracking.AppsFlyerEventUseCase;
import app.tracking.ProfileActionUseCase;

import app.security.prefs.EncryptedPrefsHolder;

import app.error.SecuredStorageSingle;

import app.logout.usecase.LogoutUseCase;

import app.transaction.CreateTransactionUseCase;
import app.transaction.GetTransactionsUseCase;

import app.transactions.usecase.RepositoryBackedUseCase;

import app.data.mapper.UpdateProfileSegmentUseCase;

import app.archive.data.ArchiveTransactionFetcher;

import profile.SettingsSingleSource;

import app.settings.SettingsCompletableUseCase;

import quotation.UpdateQuotationUseCase;

import belmevo.BelmeVoUseCase;

import app.request.RequestCoordinator;

import app.locale.SupportedLanguages;

import app.dispatch.DispatchDefaults;

import app.activity.ActivityDefaults;

import app.hilt.GraphComponent;

import app.component.ComponentHolder;

import app.providers.ProviderHelper;

import app.schedulers.SchedulersProvider;
import app.analytics.AnalyticsProvider;
import app.ui3.ValueHolder;
import obberex.ObbeRexViewModel2;
import worldimpl.DefaultWorldWrapper;

/**
 * Holds the scope's inputs in public fields so the static providers, which all take the graph as a
 * parameter, and the four instance builders can read the same component, module and handle.
 */
public final class ServiceGraph implements GraphComponent, ComponentHolder {
  /**
   * Source of dispatchers, appContext, sessionRepositoryProvider and preferenceStoreProvider.
   * Every provider that needs schedulers passes component.dispatchers to
   * ProviderHelper.schedulers.
   */
  public final AppComponent component;

  /** The same component under the name the view-model provider (ViewModelFactory) reads. */
  public final AppComponent appComponent;

  /**
   * This is the scope's SavedStateHandle despite its name. provideViewModelStore hands back this
   * same reference, so every caller in the scope shares one handle.
   */
  public final SavedStateHandle viewModelStore;

  /**
   * Passed to AppModule's static providers: pin validation repository, wallet repository, API
   * client, and the primary and secondary config pairs. Its lifecycleModule is also checked before
   * a document submit use case is built.
   */
  public final AppModule module;

  // Index-based providers; each index is resolved by ServiceProvider.
  public ServiceProvider provider0;

  /**
   * Each providerN field holds the provider whose index equals N, assigned once in the
   * constructor.
   */
  public ServiceProvider provider1;

  public ServiceProvider provider2;

  public ServiceProvider provider3;

  public ServiceProvider provider4;

  public ServiceProvider provider5;

  public ServiceProvider provider6;

  public ServiceProvider provider7;

  public ServiceProvider provider8;

  public ServiceProvider provider9;

  public ServiceProvider provider10;

  public ServiceProvider provider11;

  public ServiceProvider provider12;

  public ServiceProvider provider13;

  public ServiceProvider provider14;

  public ServiceProvider provider15;

  public ServiceProvider provider16;

  public ServiceProvider provider17;

  public ServiceProvider provider18;

  public ServiceProvider provider19;

  public ServiceProvider provider20;

  public ServiceProvider provider21;

  public ServiceProvider provider22;

  public ServiceProvider provider23;

  public ServiceProvider provider24;

  public ServiceProvider provider25;

  public ServiceProvider provider26;

  public ServiceProvider provider27;

  public ServiceProvider provider28;

  public ServiceProvider provider29;

  public ServiceProvider provider30;

  public ServiceProvider provider31;

  public ServiceProvider provider32;

  public ServiceProvider provider33;

  public ServiceProvider provider34;

  public ServiceProvider provider35;

  public ServiceProvider provider36;

  public ServiceProvider provider37;

  public ServiceProvider provider38;

  public ServiceProvider provider39;

  public ServiceProvider provider40;

  public ServiceProvider provider41;

  public ServiceProvider provider42;

  public ServiceProvider provider43;

  public ServiceProvider provider44;

  public ServiceProvider provider45;

  public ServiceProvider provider46;

  public ServiceProvider provider47;

  public ServiceProvider provider48;

  public ServiceProvider provider49;

  public ServiceProvider provider50;

  public ServiceProvider provider51;

  public ServiceProvider provider52;

  public ServiceProvider provider53;

  public ServiceProvider provider54;

  public ServiceProvider provider55;

  public ServiceProvider provider56;

  public ServiceProvider provider57;

  public ServiceProvider provider58;

  public ServiceProvider provider59;

  public ServiceProvider provider60;

  public ServiceProvider provider61;

  public ServiceProvider provider62;

  public ServiceProvider provider63;

  public ServiceProvider provider64;

  public ServiceProvider provider65;

  public ServiceProvider provider66;

  public ServiceProvider provider67;

  public ServiceProvider provider68;

  public ServiceProvider provider69;

  public ServiceProvider provider70;

  public ServiceProvider provider71;

  public ServiceProvider provider72;

  public ServiceProvider provider73;

  public ServiceProvider provider74;

  public ServiceProvider provider75;

  public ServiceProvider provider76;

  public ServiceProvider provider77;

  /**
   * Highest index. The constructor creates indices 0 through 78, so adding a view model slot means
   * a new field here and a matching line in the constructor.
   */
  public ServiceProvider provider78;

  /**
   * The three inputs are stored before any provider is built, so they are already set when this
   * graph is handed to each ServiceProvider's ViewModelFactory.
   */
  public ServiceGraph(AppComponent componentValue, AppModule module1, SavedStateHandle viewModelStore1) {
    this.component = componentValue;
    // component and appComponent are the same object. Replacing one without the other would let
    // different readers see different components.
    this.appComponent = componentValue;
    this.module = module1;
    this.viewModelStore = viewModelStore1;
    // Every provider gets the same component and this graph and differs only by its index. All 79
    // are created eagerly here, one after another.
    this.provider0 = new ServiceProvider(componentValue, this, 0);
    this.provider1 = new ServiceProvider(componentValue, this, 1);
    this.provider2 = new ServiceProvider(componentValue, this, 2);
    this.provider3 = new ServiceProvider(componentValue, this, 3);
    this.provider4 = new ServiceProvider(componentValue, this, 4);
    this.provider5 = new ServiceProvider(componentValue, this, 5);
    this.provider6 = new ServiceProvider(componentValue, this, 6);
    this.provider7 = new ServiceProvider(componentValue, this, 7);
    this.provider8 = new ServiceProvider(componentValue, this, 8);
    this.provider9 = new ServiceProvider(componentValue, this, 9);
    this.provider10 = new ServiceProvider(componentValue, this, 10);
    this.provider11 = new ServiceProvider(componentValue, this, 11);
    this.provider12 = new ServiceProvider(componentValue, this, 12);
    this.provider13 = new ServiceProvider(componentValue, this, 13);
    this.provider14 = new ServiceProvider(componentValue, this, 14);
    this.provider15 = new ServiceProvider(componentValue, this, 15);
    this.provider16 = new ServiceProvider(componentValue, this, 16);
    this.provider17 = new ServiceProvider(componentValue, this, 17);
    this.provider18 = new ServiceProvider(componentValue, this, 18);
    this.provider19 = new ServiceProvider(componentValue, this, 19);
    this.provider20 = new ServiceProvider(componentValue, this, 20);
    this.provider21 = new ServiceProvider(componentValue, this, 21);
    this.provider22 = new ServiceProvider(componentValue, this, 22);
    this.provider23 = new ServiceProvider(componentValue, this, 23);
    this.provider24 = new ServiceProvider(componentValue, this, 24);
    this.provider25 = new ServiceProvider(componentValue, this, 25);
    this.provider26 = new ServiceProvider(componentValue, this, 26);
    this.provider27 = new ServiceProvider(componentValue, this, 27);
    this.provider28 = new ServiceProvider(componentValue, this, 28);
    this.provider29 = new ServiceProvider(componentValue, this, 29);
    this.provider30 = new ServiceProvider(componentValue, this, 30);
    this.provider31 = new ServiceProvider(componentValue, this, 31);
    this.provider32 = new ServiceProvider(componentValue, this, 32);
    this.provider33 = new ServiceProvider(componentValue, this, 33);
    this.provider34 = new ServiceProvider(componentValue, this, 34);
    this.provider35 = new ServiceProvider(componentValue, this, 35);
    this.provider36 = new ServiceProvider(componentValue, this, 36);
    this.provider37 = new ServiceProvider(componentValue, this, 37);
    this.provider38 = new ServiceProvider(componentValue, this, 38);
    this.provider39 = new ServiceProvider(componentValue, this, 39);
    this.provider40 = new ServiceProvider(componentValue, this, 40);
    this.provider41 = new ServiceProvider(componentValue, this, 41);
    this.provider42 = new ServiceProvider(componentValue, this, 42);
    this.provider43 = new ServiceProvider(componentValue, this, 43);
    this.provider44 = new ServiceProvider(componentValue, this, 44);
    this.provider45 = new ServiceProvider(componentValue, this, 45);
    this.provider46 = new ServiceProvider(componentValue, this, 46);
    this.provider47 = new ServiceProvider(componentValue, this, 47);
    this.provider48 = new ServiceProvider(componentValue, this, 48);
    this.provider49 = new ServiceProvider(componentValue, this, 49);
    this.provider50 = new ServiceProvider(componentValue, this, 50);
    this.provider51 = new ServiceProvider(componentValue, this, 51);
    this.provider52 = new ServiceProvider(componentValue, this, 52);
    this.provider53 = new ServiceProvider(componentValue, this, 53);
    this.provider54 = new ServiceProvider(componentValue, this, 54);
    this.provider55 = new ServiceProvider(componentValue, this, 55);
    this.provider56 = new ServiceProvider(componentValue, this, 56);
    this.provider57 = new ServiceProvider(componentValue, this, 57);
    this.provider58 = new ServiceProvider(componentValue, this, 58);
    this.provider59 = new ServiceProvider(componentValue, this, 59);
    this.provider60 = new ServiceProvider(componentValue, this, 60);
    this.provider61 = new ServiceProvider(componentValue, this, 61);
    this.provider62 = new ServiceProvider(componentValue, this, 62);
    this.provider63 = new ServiceProvider(componentValue, this, 63);
    this.provider64 = new ServiceProvider(componentValue, this, 64);
    this.provider65 = new ServiceProvider(componentValue, this, 65);
    this.provider66 = new ServiceProvider(componentValue, this, 66);
    this.provider67 = new ServiceProvider(componentValue, this, 67);
    this.provider68 = new ServiceProvider(componentValue, this, 68);
    this.provider69 = new ServiceProvider(componentValue, this, 69);
    this.provider70 = new ServiceProvider(componentValue, this, 70);
    this.provider71 = new ServiceProvider(componentValue, this, 71);
    this.provider72 = new ServiceProvider(componentValue, this, 72);
    this.provider73 = new ServiceProvider(componentValue, this, 73);
    this.provider74 = new ServiceProvider(componentValue, this, 74);
    this.provider75 = new ServiceProvider(componentValue, this, 75);
    this.provider76 = new ServiceProvider(componentValue, this, 76);
    this.provider77 = new ServiceProvider(componentValue, this, 77);
    this.provider78 = new ServiceProvider(componentValue, this, 78);
  }

  /**
   * Scheduler-only variant. The WithPreferences and WithStorage variants below also take the
   * preference store and the session store, and newUserActionUseCase is the name that resolves
   * here.
   */
  public static BiometricAvailabilityUseCase provideBiometricAvailabilityUseCase(ServiceGraph graph) {
    AppComponent component = graph.component;
    DispatchDefaults defaults = DispatchDefaults.INSTANCE;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new BiometricAvailabilityUseCase(schedulers);
  }

  /**
   * The trailing int selects the dispatcher's kind. This file builds kinds 0, 1, 9 and 21, each
   * over the pin validation repository and fresh schedulers.
   */
  public static DocumentRequestDispatcher provideDocumentRequestDispatcherKind0(ServiceGraph graph) {
    return new DocumentRequestDispatcher(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 0);
  }

  /**
   * SchedulerConfigStore is built from the schedulers alone. newSingleActionUseCase resolves here.
   */
  public static SchedulerConfigStore provideSchedulerConfigStore(ServiceGraph graph) {
    AppComponent component = graph.component;
    DispatchDefaults defaults = DispatchDefaults.INSTANCE;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new SchedulerConfigStore(schedulers);
  }

  /**
   * Kind 0 over the wallet repository. newDashboardTransactionRepo uses it, and kind 1 below
   * differs only in that argument.
   */
  public static WalletTransactionRepo provideWalletTransactionRepoKind0(ServiceGraph graph) {
    return new WalletTransactionRepo(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 0);
  }

  /**
   * Uses the two-argument constructor over the pin validation repository instead of the wallet
   * repository, with no kind. newTermsTransactionRepo resolves here.
   */
  public static WalletTransactionRepo provideWalletTransactionRepoForPinValidation(ServiceGraph graph) {
    return new WalletTransactionRepo(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Mode 0 mapper over the wallet repository. Modes 1 and 2 are built directly in
   * newTransferWalletUseCase and newWithdrawWalletUseCase, and the two WalletOperationMapper
   * providers below also return this one.
   */
  public static WalletOperationMapper provideWalletOperationMapper(ServiceGraph graph) {
    return new WalletOperationMapper(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 0);
  }

  /**
   * Takes the same wallet repository and schedulers as provideAppActionTaskKind1, through the same
   * two-argument constructor. The constructor gets no kind, so the two produce alike objects.
   */
  public static AppActionTask provideAppActionTaskKind2(ServiceGraph graph) {
    return new AppActionTask(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Top-up quotation over the wallet repository. The withdrawal quotation provider has the same
   * shape.
   */
  public static TopUpQuotationUseCase provideTopUpQuotationUseCase(ServiceGraph graph) {
    return new TopUpQuotationUseCase(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * ResumeStepResolver takes only schedulers and a kind. This file uses kinds 0, 2 and 3, and
   * newContentUseCase resolves here.
   */
  public static ResumeStepResolver provideResumeStepResolverKind0(ServiceGraph graph) {
    return new ResumeStepResolver(ProviderHelper.schedulers(graph.component.dispatchers), 0);
  }

  /**
   * Constants lookup over the API client. The relationship-type, income and address-type use cases
   * each build their own instance through this method.
   */
  public static SubdistrictFetcher provideSubdistrictFetcher(ServiceGraph graph) {
    return new SubdistrictFetcher(AppModule.provideApiClient(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Same shape as the subdistrict fetcher, over the API client. newAssetQuery resolves here.
   */
  public static DistrictFetcher provideDistrictFetcher(ServiceGraph graph) {
    return new DistrictFetcher(AppModule.provideApiClient(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Same shape again. newAssetLookup resolves here.
   */
  public static ProvinceFetcher provideProvinceFetcher(ServiceGraph graph) {
    return new ProvinceFetcher(AppModule.provideApiClient(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Returns the stored handle itself. Nothing new is built, unlike every other provider in this
   * class.
   */
  public static SavedStateHandle provideViewModelStore(ServiceGraph graph) {
    return graph.viewModelStore;
  }

  /**
   * Goes through the instance builder, so the static path and newUserSessionUseCase get the same
   * four-argument construction.
   */
  public static SettingsSingleSource provideSettingsSingleSource(ServiceGraph graph) {
    return graph.newSettingsSingleSource();
  }

  /**
   * The result comes from provideWalletOperationMapper, so callers get the mode 0 mapper over the
   * wallet repository.
   */
  public static WalletOperationMapper provideWalletOperationMapperForUploader(ServiceGraph graph) {
    AppComponent component = graph.component;
    DocumentUploader uploader = new DocumentUploader();
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return provideWalletOperationMapper(graph);
  }

  /**
   * The app context is checked with ArgumentChecks.checkNotNull before anything else. The returned
   * object is still the mode 0 mapper from provideWalletOperationMapper.
   */
  public static WalletOperationMapper provideWalletOperationMapperForEnvironment(ServiceGraph graph) {
    AppComponent component = graph.component;
    Context context = component.appContext.context;
    ArgumentChecks.checkNotNull(context);
    EnvironmentHelper environmentHelper = new EnvironmentHelper(context);
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return provideWalletOperationMapper(graph);
  }

  /**
   * Mode 1 of ProfileActionUseCase, with a new AppEventsHelper on each call.
   * newEventTrackingUseCase resolves here.
   */
  public static ProfileActionUseCase provideProfileActionUseCase(ServiceGraph graph) {
    AppComponent component = graph.component;
    AppEventsHelper eventsHelper = new AppEventsHelper();
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new ProfileActionUseCase(eventsHelper, schedulers, 1);
  }

  /**
   * The session repository is fetched from the component's provider and cast to
   * EncryptedPrefsHolder. If that provider yields another type, the cast throws ClassCastException
   * before the use case exists.
   */
  public static LogoutUseCase provideLogoutUseCase(ServiceGraph graph) {
    PinValidationRepository pinValidationRepository = AppModule.providePinValidationRepository(graph.module);
    AppComponent component = graph.component;
    EncryptedPrefsHolder sessionRepository = (EncryptedPrefsHolder) component.sessionRepositoryProvider.get();
    DispatchDefaults defaults = DispatchDefaults.INSTANCE;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new LogoutUseCase(pinValidationRepository, sessionRepository, schedulers);
  }

  /**
   * Same inputs as the logout use case, but this constructor takes the schedulers first, then the
   * pin validation repository, then the session repository. newPinStateUseCase resolves here.
   */
  public static RefreshSessionUseCase provideRefreshSessionUseCase(ServiceGraph graph) {
    PinValidationRepository pinValidationRepository = AppModule.providePinValidationRepository(graph.module);
    AppComponent component = graph.component;
    EncryptedPrefsHolder sessionRepository = (EncryptedPrefsHolder) component.sessionRepositoryProvider.get();
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new RefreshSessionUseCase(schedulers, pinValidationRepository, sessionRepository);
  }

  /**
   * Needs only the session repository and schedulers. newBankAccountUseCase resolves here.
   */
  public static RequestUseCase provideRequestUseCase(ServiceGraph graph) {
    AppComponent component = graph.component;
    EncryptedPrefsHolder sessionRepository = (EncryptedPrefsHolder) component.sessionRepositoryProvider.get();
    DispatchDefaults defaults = DispatchDefaults.INSTANCE;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new RequestUseCase(sessionRepository, schedulers);
  }

  /**
   * The checker reads an EnvironmentHelper built over the app context after that context passes
   * ArgumentChecks.checkNotNull. newNationalityUseCase resolves here.
   */
  public static NfcEnabledChecker provideNfcEnabledChecker(ServiceGraph graph) {
    AppComponent component = graph.component;
    Context context = component.appContext.context;
    ArgumentChecks.checkNotNull(context);
    EnvironmentHelper storage = new EnvironmentHelper(context);
    return new NfcEnabledChecker(storage);
  }

  /**
   * newProfileDraftUseCase resolves here.
   */
  public static UpdatePersonUseCase provideUpdatePersonUseCase(ServiceGraph graph) {
    return new UpdatePersonUseCase(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * newRegistrationStepUseCase resolves here.
   */
  public static FetchProfileUseCase provideFetchProfileUseCase(ServiceGraph graph) {
    return new FetchProfileUseCase(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Kind 21 dispatcher. newProfileRequestDispatcher resolves here.
   */
  public static DocumentRequestDispatcher provideDocumentRequestDispatcherKind21(ServiceGraph graph) {
    return new DocumentRequestDispatcher(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 21);
  }

  /**
   * newProfileConsentUseCase resolves here.
   */
  public static UpdateProfileSegmentUseCase provideUpdateProfileSegmentUseCase(ServiceGraph graph) {
    return new UpdateProfileSegmentUseCase(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Delegates to the instance builder, so this gives the kind 1 dispatcher.
   */
  public static DocumentRequestDispatcher provideDocumentRequestDispatcher(ServiceGraph graph) {
    return graph.newDocumentRequestDispatcher();
  }

  /**
   * Uses the secondary config pair, and the constructor takes a leading 3 before the schedulers.
   * newCatalogUseCase resolves here.
   */
  public static WalletActionUseCase provideWalletActionUseCase(ServiceGraph graph) {
    ConfigPair configPair = AppModule.provideSecondaryConfigPair(graph.module);
    AppComponent component = graph.component;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new WalletActionUseCase(3, schedulers, configPair);
  }

  /**
   * Delegates to the instance builder, so this gives the kind 0 source over the primary config
   * pair. newPayoutPaymentUseCase resolves here.
   */
  public static RemoteDataSource provideRemoteDataSource(ServiceGraph graph) {
    return graph.newRemoteDataSource();
  }

  /**
   * Builds its own kind 1 dispatcher and kind 0 remote source instead of sharing ones made
   * elsewhere. It also takes a value ProviderHelper.fromEnvironment derives from the app context.
   */
  public static RequestCoordinator provideRequestCoordinator(ServiceGraph graph) {
    AppComponent component = graph.component;
    return new RequestCoordinator(graph.newDocumentRequestDispatcher(), graph.newRemoteDataSource(),
        ProviderHelper.schedulers(component.dispatchers),
        ProviderHelper.fromEnvironment(component.appContext));
  }

  /**
   * Device info comes from AppComponent.provideDeviceInfo. The trailing 0 selects the use case's
   * mode, and newDeviceTrackingUseCase resolves here.
   */
  public static AppsFlyerEventUseCase provideAppsFlyerEventUseCase(ServiceGraph graph) {
    AppComponent component = graph.component;
    return new AppsFlyerEventUseCase(AppComponent.provideDeviceInfo(component),
        ProviderHelper.schedulers(component.dispatchers), 0);
  }

  /**
   * Reads both component providers with casts and passes no storage helper.
   * newSettingActionUseCase resolves here.
   */
  public static BiometricAvailabilityUseCase provideBiometricAvailabilityUseCaseWithPreferences(ServiceGraph graph) {
    AppComponent component = graph.component;
    return new BiometricAvailabilityUseCase((AppPreferenceKeys) component.preferenceStoreProvider.get(),
        (EncryptedPrefsHolder) component.sessionRepositoryProvider.get(),
        ProviderHelper.schedulers(component.dispatchers));
  }

  /**
   * Builds an EnvironmentHelper over the checked app context and passes it in place of schedulers.
   * newSecurityActionUseCase resolves here.
   */
  public static BiometricAvailabilityUseCase provideBiometricAvailabilityUseCaseWithStorage(ServiceGraph graph) {
    AppComponent component = graph.component;
    Context context = component.appContext.context;
    ArgumentChecks.checkNotNull(context);
    EnvironmentHelper storage = new EnvironmentHelper(context);
    AppPreferenceKeys preferenceStore = (AppPreferenceKeys) component.preferenceStoreProvider.get();
    EncryptedPrefsHolder sessionRepository = (EncryptedPrefsHolder) component.sessionRepositoryProvider.get();
    return new BiometricAvailabilityUseCase(storage, preferenceStore, sessionRepository);
  }

  /**
   * A SecuredStorageSingle in mode 1 over the session repository feeds this SettingsSingleSource,
   * and the source also gets the pin validation repository. ProviderHelper.schedulers is called
   * twice, once for the inner use case and once for the outer one.
   */
  public static SettingsSingleSource provideSettingsSingleSourceForSession(ServiceGraph graph) {
    AppComponent component = graph.component;
    EncryptedPrefsHolder sessionRepository = (EncryptedPrefsHolder) component.sessionRepositoryProvider.get();
    SchedulersProvider sessionSchedulers = ProviderHelper.schedulers(component.dispatchers);
    SecuredStorageSingle sessionUseCase = new SecuredStorageSingle(sessionRepository, sessionSchedulers, 1);
    PinValidationRepository pinValidationRepository = AppModule.providePinValidationRepository(graph.module);
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new SettingsSingleSource(sessionUseCase, pinValidationRepository, schedulers);
  }

  /**
   * ProviderHelper.checkModule runs on the module's lifecycleModule before the kind 4 submit use
   * case is built. newPassportDocumentSubmitUseCase resolves here.
   */
  public static DocumentSubmitUseCase provideDocumentSubmitUseCaseKind4(ServiceGraph graph) {
    AppModule module = graph.module;
    PinValidationRepository pinValidationRepository = AppModule.providePinValidationRepository(module);
    ProviderHelper.checkModule(module.lifecycleModule);
    ActivityDefaults defaults = ActivityDefaults.INSTANCE;
    SchedulersProvider schedulers = ProviderHelper.schedulers(graph.component.dispatchers);
    return new DocumentSubmitUseCase(pinValidationRepository, schedulers, 4);
  }

  /**
   * Kind 6 over the primary config pair. newBillerPaymentUseCase resolves here, while kind 0 comes
   * from newRemoteDataSource.
   */
  public static RemoteDataSource provideRemoteDataSourceKind6(ServiceGraph graph) {
    return new RemoteDataSource(AppModule.provideConfigPair(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 6);
  }

  /**
   * Mode 0 over the preference store fetched and cast from the component. newLanguageUseCase
   * resolves here.
   */
  public static SettingsCompletableUseCase provideSettingsCompletableUseCase(ServiceGraph graph) {
    AppComponent component = graph.component;
    return new SettingsCompletableUseCase((AppPreferenceKeys) component.preferenceStoreProvider.get(),
        ProviderHelper.schedulers(component.dispatchers), 0);
  }

  /**
   * Two-argument form with a new SupportedLanguages(0). newLanguageActionUseCase resolves here,
   * and the scheduler-only form is provideMultiActionUseCase.
   */
  public static MultiActionUseCase provideMultiActionUseCaseWithLanguages(ServiceGraph graph) {
    return new MultiActionUseCase(new SupportedLanguages(0),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Quotation update over the primary config pair. The send-money recipient details repository
   * also builds one here.
   */
  public static UpdateQuotationUseCase provideUpdateQuotationUseCase(ServiceGraph graph) {
    ConfigPair configPair = AppModule.provideConfigPair(graph.module);
    AppComponent component = graph.component;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new UpdateQuotationUseCase(configPair, schedulers);
  }

  /**
   * Uses the secondary config pair, like the wallet action, transaction history and archive
   * providers.
   */
  public static CreateTransactionUseCase provideCreateTransactionUseCase(ServiceGraph graph) {
    return new CreateTransactionUseCase(AppModule.provideSecondaryConfigPair(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Kind 0 over the API client. newSourceUseCase resolves here and newTransferSourceUseCase
   * resolves to kind 1.
   */
  public static RepositoryBackedUseCase provideRepositoryBackedUseCaseKind0(ServiceGraph graph) {
    return new RepositoryBackedUseCase(AppModule.provideApiClient(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 0);
  }

  /**
   * Same checks and inputs as kind 4, but builds kind 5. newThaiIdDocumentSubmitUseCase resolves
   * here.
   */
  public static DocumentSubmitUseCase provideDocumentSubmitUseCaseKind5(ServiceGraph graph) {
    AppModule module = graph.module;
    PinValidationRepository pinValidationRepository = AppModule.providePinValidationRepository(module);
    ProviderHelper.checkModule(module.lifecycleModule);
    ActivityDefaults defaults = ActivityDefaults.INSTANCE;
    SchedulersProvider schedulers = ProviderHelper.schedulers(graph.component.dispatchers);
    return new DocumentSubmitUseCase(pinValidationRepository, schedulers, 5);
  }

  /**
   * Kind 9 dispatcher. newThaiIdRequestDispatcher resolves here.
   */
  public static DocumentRequestDispatcher provideDocumentRequestDispatcherKind9(ServiceGraph graph) {
    return new DocumentRequestDispatcher(AppModule.providePinValidationRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 9);
  }

  /**
   * Withdrawal quotation over the wallet repository. newWithdrawalQuotationUseCase resolves here.
   */
  public static WithdrawalQuotationUseCase provideWithdrawalQuotationUseCase(ServiceGraph graph) {
    return new WithdrawalQuotationUseCase(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Mode 1 of GetTransactionsUseCase over the secondary config pair. The three GetTransactions
   * providers differ only in this trailing mode.
   */
  public static GetTransactionsUseCase provideGetTransactionsUseCaseKind1(ServiceGraph graph) {
    return new GetTransactionsUseCase(AppModule.provideSecondaryConfigPair(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 1);
  }

  /**
   * Mode 2. newTransactionFilterUseCase resolves here.
   */
  public static GetTransactionsUseCase provideGetTransactionsUseCaseKind2(ServiceGraph graph) {
    return new GetTransactionsUseCase(AppModule.provideSecondaryConfigPair(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 2);
  }

  /**
   * Mode 0. newTransactionReceiptUseCase resolves here.
   */
  public static GetTransactionsUseCase provideGetTransactionsUseCaseKind0(ServiceGraph graph) {
    return new GetTransactionsUseCase(AppModule.provideSecondaryConfigPair(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 0);
  }

  /**
   * Storage here comes from AppComponent.provideStorage instead of a new EnvironmentHelper. Mode 1
   * is passed last, and newReceiptShareUseCase resolves here.
   */
  public static ArchiveTransactionFetcher provideArchiveTransactionFetcher(ServiceGraph graph) {
    ConfigPair configPair = AppModule.provideSecondaryConfigPair(graph.module);
    AppComponent component = graph.component;
    EnvironmentHelper storage = AppComponent.provideStorage(component);
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new ArchiveTransactionFetcher(configPair, storage, schedulers, 1);
  }

  /**
   * Kind 1 over the wallet repository. newWalletTransactionRepo resolves here.
   */
  public static WalletTransactionRepo provideWalletTransactionRepoKind1(ServiceGraph graph) {
    return new WalletTransactionRepo(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 1);
  }

  /**
   * newTermsTaskUseCase resolves here.
   */
  public static AppActionTask provideAppActionTaskKind1(ServiceGraph graph) {
    return new AppActionTask(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Kind 1 over the API client.
   */
  public static RepositoryBackedUseCase provideRepositoryBackedUseCaseKind1(ServiceGraph graph) {
    return new RepositoryBackedUseCase(AppModule.provideApiClient(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 1);
  }

  /**
   * Kind 3. newProfileContentUseCase resolves here.
   */
  public static ResumeStepResolver provideResumeStepResolverKind3(ServiceGraph graph) {
    return new ResumeStepResolver(ProviderHelper.schedulers(graph.component.dispatchers), 3);
  }

  /**
   * Kind 2. newProfileDetailContentUseCase resolves here.
   */
  public static ResumeStepResolver provideResumeStepResolverKind2(ServiceGraph graph) {
    return new ResumeStepResolver(ProviderHelper.schedulers(graph.component.dispatchers), 2);
  }

  /**
   * Scheduler-only form. newUserMultiActionUseCase resolves here.
   */
  public static MultiActionUseCase provideMultiActionUseCase(ServiceGraph graph) {
    AppComponent component = graph.component;
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new MultiActionUseCase(schedulers);
  }

  /**
   * The instance builders read the module and component fields directly instead of taking a graph
   * parameter. This one gives the kind 1 dispatcher that several flows build afresh.
   */
  public final DocumentRequestDispatcher newDocumentRequestDispatcher() {
    return new DocumentRequestDispatcher(AppModule.providePinValidationRepository(module),
        ProviderHelper.schedulers(component.dispatchers),
        1);
  }

  /**
   * Kind 0 source over the primary config pair. provideRequestCoordinator and newTransferUseCase
   * each call this and get their own instance.
   */
  public final RemoteDataSource newRemoteDataSource() {
    return new RemoteDataSource(AppModule.provideConfigPair(module),
        ProviderHelper.schedulers(component.dispatchers),
        0);
  }

  /**
   * Four-argument form: languages, the cast preference store, a ConstantProvider built with 27,
   * and schedulers. The session variant above uses a different three-argument constructor.
   */
  public final SettingsSingleSource newSettingsSingleSource() {
    return new SettingsSingleSource(
        new SupportedLanguages(0), (AppPreferenceKeys) component.preferenceStoreProvider.get(),
        new ConstantProvider(27),
        ProviderHelper.schedulers(component.dispatchers));
  }

  /**
   * Built from the primary config pair and schedulers. Only newRateUseCase reaches it.
   */
  public final BelmeVoUseCase newBelmeVoUseCase() {
    ConfigPair configPair = AppModule.provideConfigPair(module);
    SchedulersProvider schedulers = ProviderHelper.schedulers(component.dispatchers);
    return new BelmeVoUseCase(configPair, schedulers);
  }

  // The names ViewModelFactory calls for the objects above. Each
  // returns what the view model's constructor takes in that slot, built by the provider of that
  // type.

  public final BelmeVoUseCase newRateUseCase() {
    // Each call builds a new BelmeVoUseCase.
    return newBelmeVoUseCase();
  }

  // The user's language setting: its callers (the consent, terms and help-link lookups,
  // LocaleLookupUseCase) read the LanguageEntity it emits.
  public final SettingsSingleSource newUserSessionUseCase() {
    // Same construction as newLanguageSessionUseCase, reached through the instance instead of a
    // static call.
    return provideSettingsSingleSource(this);
  }

  /**
   * Alias for the kind 0 remote data source.
   */
  public final RemoteDataSource newRecipientPaymentUseCase() {
    return newRemoteDataSource();
  }

  /**
   * Alias for the kind 1 dispatcher.
   */
  public final DocumentRequestDispatcher newRecipientRequestDispatcher() {
    return newDocumentRequestDispatcher();
  }

  /**
   * Kind 0 resolver.
   */
  public static ResumeStepResolver newContentUseCase(ServiceGraph graph) {
    return provideResumeStepResolverKind0(graph);
  }

  /**
   * The user profile's two lookups, in the order UserProfileMapper zips them: the mobile number
   * (kind 3) first, the current address (kind 2) second.
   */
  public static ResumeStepResolver newProfileContentUseCase(ServiceGraph graph) {
    return provideResumeStepResolverKind3(graph);
  }

  /**
   * Kind 2 resolver, the second lookup the profile mapper zips.
   */
  public static ResumeStepResolver newProfileDetailContentUseCase(ServiceGraph graph) {
    return provideResumeStepResolverKind2(graph);
  }

  /**
   * Alias for the subdistrict fetcher.
   */
  public static SubdistrictFetcher newAssetFetcher(ServiceGraph graph) {
    return provideSubdistrictFetcher(graph);
  }

  public static ProvinceFetcher newAssetLookup(ServiceGraph graph) {
    return provideProvinceFetcher(graph);
  }

  public static DistrictFetcher newAssetQuery(ServiceGraph graph) {
    return provideDistrictFetcher(graph);
  }

  /** The add-recipient form's relationship types, from the constants (SubdistrictFetcher). */
  public static repository.ConstantsRelationshipTypesUseCase newRelationshipTypesUseCase(ServiceGraph graph) {
    // Each constants use case wraps its own new SubdistrictFetcher, so the three forms share no
    // fetcher instance.
    return new repository.ConstantsRelationshipTypesUseCase(provideSubdistrictFetcher(graph));
  }

  /** The registration form's income options, from the constants (SubdistrictFetcher). */
  public static repository.ConstantsIncomeUseCase newIncomeUseCase(ServiceGraph graph) {
    return new repository.ConstantsIncomeUseCase(provideSubdistrictFetcher(graph));
  }

  /** The add-recipient form's address types, from the constants (SubdistrictFetcher). */
  public static repository.ConstantsAddressTypesUseCase newAddressTypesUseCase(ServiceGraph graph) {
    return new repository.ConstantsAddressTypesUseCase(provideSubdistrictFetcher(graph));
  }

  /** The Firebase event task (variant 5 of AppActionTask). */
  public static AppActionTask newTaskUseCase(ServiceGraph graph) {
    // A new AnalyticsProvider is built on each call. This variant takes no wallet repository.
    return new AppActionTask(new AnalyticsProvider(), ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /** The Facebook event task (variant 4 of AppActionTask), over the app context. */
  public static AppActionTask newFollowUpTaskUseCase(ServiceGraph graph) {
    // Wraps the component's app context in a new ValueHolder, with schedulers as the second
    // argument.
    return new AppActionTask(new ValueHolder(graph.component.appContext.context),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }

  /**
   * Same construction as provideAppActionTaskKind2, reached through the Kind1 provider.
   */
  public static AppActionTask newTermsTaskUseCase(ServiceGraph graph) {
    return provideAppActionTaskKind1(graph);
  }

  /**
   * Alias for the profile fetch over the pin validation repository.
   */
  public static FetchProfileUseCase newRegistrationStepUseCase(ServiceGraph graph) {
    return provideFetchProfileUseCase(graph);
  }

  /**
   * Alias for the person update.
   */
  public static UpdatePersonUseCase newProfileDraftUseCase(ServiceGraph graph) {
    return provideUpdatePersonUseCase(graph);
  }

  /**
   * Alias for the profile segment update.
   */
  public static UpdateProfileSegmentUseCase newProfileConsentUseCase(ServiceGraph graph) {
    return provideUpdateProfileSegmentUseCase(graph);
  }

  /**
   * Kind 21 dispatcher.
   */
  public static DocumentRequestDispatcher newProfileRequestDispatcher(ServiceGraph graph) {
    return provideDocumentRequestDispatcherKind21(graph);
  }

  // The Thai ID screen loads the stored card as its ThaiIdInformationUiModel (kind 9: the documents through ResponseMapper 5).
  public static DocumentRequestDispatcher newThaiIdRequestDispatcher(ServiceGraph graph) {
    return provideDocumentRequestDispatcherKind9(graph);
  }

  // The user's address list (kind 0): UserViewModel.refreshUser reads it (UserViewModelHandler 1).
  public static DocumentRequestDispatcher newUserRequestDispatcher(ServiceGraph graph) {
    return provideDocumentRequestDispatcherKind0(graph);
  }

  // The Thai ID screen submits a ThaiDocumentInput (kind 5), the chip's passport screen an EKycPassportInput (kind 4).
  public static DocumentSubmitUseCase newThaiIdDocumentSubmitUseCase(ServiceGraph graph) {
    return provideDocumentSubmitUseCaseKind5(graph);
  }

  public static DocumentSubmitUseCase newPassportDocumentSubmitUseCase(ServiceGraph graph) {
    // Kind 4 submit, the passport screen's input.
    return provideDocumentSubmitUseCaseKind4(graph);
  }

  /**
   * Alias for the mode 1 profile action use case.
   */
  public static ProfileActionUseCase newEventTrackingUseCase(ServiceGraph graph) {
    return provideProfileActionUseCase(graph);
  }

  /**
   * Alias for the device-info use case.
   */
  public static AppsFlyerEventUseCase newDeviceTrackingUseCase(ServiceGraph graph) {
    return provideAppsFlyerEventUseCase(graph);
  }

  /**
   * Alias for the logout use case.
   */
  public static LogoutUseCase newLogoutUseCase(ServiceGraph graph) {
    return provideLogoutUseCase(graph);
  }

  /**
   * Alias for the session refresh use case.
   */
  public static RefreshSessionUseCase newPinStateUseCase(ServiceGraph graph) {
    return provideRefreshSessionUseCase(graph);
  }

  /**
   * Alias for the session-backed request use case.
   */
  public static RequestUseCase newBankAccountUseCase(ServiceGraph graph) {
    return provideRequestUseCase(graph);
  }

  /**
   * Alias for the NFC checker over EnvironmentHelper.
   */
  public static NfcEnabledChecker newNationalityUseCase(ServiceGraph graph) {
    return provideNfcEnabledChecker(graph);
  }

  /**
   * Preference-and-session variant.
   */
  public static BiometricAvailabilityUseCase newSettingActionUseCase(ServiceGraph graph) {
    return provideBiometricAvailabilityUseCaseWithPreferences(graph);
  }

  /**
   * Storage, preference and session variant.
   */
  public static BiometricAvailabilityUseCase newSecurityActionUseCase(ServiceGraph graph) {
    return provideBiometricAvailabilityUseCaseWithStorage(graph);
  }

  /**
   * Scheduler-only variant.
   */
  public static BiometricAvailabilityUseCase newUserActionUseCase(ServiceGraph graph) {
    return provideBiometricAvailabilityUseCase(graph);
  }

  /**
   * SecuredStorageSingle-backed variant, different from the language variants below.
   */
  public static SettingsSingleSource newSessionUseCase(ServiceGraph graph) {
    return provideSettingsSingleSourceForSession(graph);
  }

  /**
   * Same construction as newUserSessionUseCase.
   */
  public static SettingsSingleSource newLanguageSessionUseCase(ServiceGraph graph) {
    return provideSettingsSingleSource(graph);
  }

  /**
   * Alias for the settings completable use case.
   */
  public static SettingsCompletableUseCase newLanguageUseCase(ServiceGraph graph) {
    return provideSettingsCompletableUseCase(graph);
  }

  /**
   * Languages variant.
   */
  public static MultiActionUseCase newLanguageActionUseCase(ServiceGraph graph) {
    return provideMultiActionUseCaseWithLanguages(graph);
  }

  /**
   * Scheduler-only variant.
   */
  public static MultiActionUseCase newUserMultiActionUseCase(ServiceGraph graph) {
    return provideMultiActionUseCase(graph);
  }

  /**
   * Alias for the scheduler config store.
   */
  public static SchedulerConfigStore newSingleActionUseCase(ServiceGraph graph) {
    return provideSchedulerConfigStore(graph);
  }

  /**
   * Alias for the wallet action use case over the secondary config pair.
   */
  public static WalletActionUseCase newCatalogUseCase(ServiceGraph graph) {
    return provideWalletActionUseCase(graph);
  }

  /**
   * The destination source (kind 0: the destination's requirement by its id), as the payout-method
   * screen (getDestinationDetails) and the send-money flow's purpose screen (fetchRate) read it.
   */
  public static RemoteDataSource newPayoutPaymentUseCase(ServiceGraph graph) {
    return provideRemoteDataSource(graph);
  }

  /** The contracts source (kind 6): the biller countries are the bill-payment corridors' countries. */
  public static RemoteDataSource newBillerPaymentUseCase(ServiceGraph graph) {
    return provideRemoteDataSourceKind6(graph);
  }

  /** The recipient formatter over the kind 1 dispatcher and the kind 0 remote data source. */
  public static ObbeRexViewModel2 newTransferUseCase(ServiceGraph graph) {
    // The formatter gets its own kind 1 dispatcher, its own kind 0 remote source and a new
    // DefaultWorldWrapper on each call. newRecipientValidation builds its checker through this
    // method.
    return new ObbeRexViewModel2(graph.newDocumentRequestDispatcher(), graph.newRemoteDataSource(),
        ProviderHelper.schedulers(graph.component.dispatchers), new DefaultWorldWrapper());
  }

  /**
   * Alias for transaction creation over the secondary config pair.
   */
  public static CreateTransactionUseCase newCreateTransactionUseCase(ServiceGraph graph) {
    return provideCreateTransactionUseCase(graph);
  }

  /**
   * Kind 0 repository-backed use case.
   */
  public static RepositoryBackedUseCase newSourceUseCase(ServiceGraph graph) {
    return provideRepositoryBackedUseCaseKind0(graph);
  }

  /**
   * Kind 1 repository-backed use case.
   */
  public static RepositoryBackedUseCase newTransferSourceUseCase(ServiceGraph graph) {
    return provideRepositoryBackedUseCaseKind1(graph);
  }

  /**
   * Returns the scope's shared SavedStateHandle, the same reference on every call.
   */
  public static SavedStateHandle accessViewModelStore(ServiceGraph graph) {
    return provideViewModelStore(graph);
  }

  /**
   * Alias for the top-up quotation.
   */
  public static TopUpQuotationUseCase newTopUpQuotationUseCase(ServiceGraph graph) {
    return provideTopUpQuotationUseCase(graph);
  }

  /**
   * Alias for the withdrawal quotation.
   */
  public static WithdrawalQuotationUseCase newWithdrawalQuotationUseCase(ServiceGraph graph) {
    return provideWithdrawalQuotationUseCase(graph);
  }

  /**
   * The history's first page by status (CaseDispatcher kind 7 hands it the status string: mode 1),
   * its next pages (MultiTaskHandler kind 16 hands it a GetTransactionsInput: mode 2), and the
   * receipt's one transfer by id (mode 0).
   */
  public static GetTransactionsUseCase newTransactionHistoryUseCase(ServiceGraph graph) {
    return provideGetTransactionsUseCaseKind1(graph);
  }

  /**
   * Mode 2 transactions use case.
   */
  public static GetTransactionsUseCase newTransactionFilterUseCase(ServiceGraph graph) {
    return provideGetTransactionsUseCaseKind2(graph);
  }

  /**
   * Mode 0 transactions use case.
   */
  public static GetTransactionsUseCase newTransactionReceiptUseCase(ServiceGraph graph) {
    return provideGetTransactionsUseCaseKind0(graph);
  }

  /**
   * Alias for the archive fetcher.
   */
  public static ArchiveTransactionFetcher newReceiptShareUseCase(ServiceGraph graph) {
    return provideArchiveTransactionFetcher(graph);
  }

  /**
   * Kind 1 wallet transaction repository.
   */
  public static WalletTransactionRepo newWalletTransactionRepo(ServiceGraph graph) {
    return provideWalletTransactionRepoKind1(graph);
  }

  /**
   * Kind 0 wallet transaction repository.
   */
  public static WalletTransactionRepo newDashboardTransactionRepo(ServiceGraph graph) {
    return provideWalletTransactionRepoKind0(graph);
  }

  /**
   * Variant over the pin validation repository.
   */
  public static WalletTransactionRepo newTermsTransactionRepo(ServiceGraph graph) {
    return provideWalletTransactionRepoForPinValidation(graph);
  }

  /** Mode 1: the bill payment ticket. */
  public static WalletOperationMapper newTransferWalletUseCase(ServiceGraph graph) {
    return new WalletOperationMapper(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 1);
  }

  /** Mode 2: the withdraw ticket. */
  public static WalletOperationMapper newWithdrawWalletUseCase(ServiceGraph graph) {
    return new WalletOperationMapper(AppModule.provideWalletRepository(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers), 2);
  }

  /**
   * This graph's switching provider (the decompiled code names it like the application's): index i
   * builds view model i of ViewModelFactory, which is what each providerN field holds.
   */
  public static final class ServiceProvider implements javax.inject.Provider<Object> {
    /**
     * One factory per provider, fixed to that provider's index for its lifetime.
     */
    private final ViewModelFactory factory;

    /**
     * The factory is made here, while the graph's constructor runs, but only after the graph's
     * three input fields are assigned.
     */
    public ServiceProvider(AppComponent component, ServiceGraph graph, int index) {
      this.factory = new ViewModelFactory(component, graph, index);
    }

    @Override
    public Object get() {
      // Every call is passed to the same factory. This class keeps no cached instance, so whether
      // get returns a new object depends on ViewModelFactory.get.
      return factory.get();
    }
  }

  /**
   * The send-money flow's recipient details (SendMoneyFlowViewModel.repository): the recipient by
   * id from the beneficiary request (the document request dispatcher of kind 1), and the quotation
   * update the payment-option step sends (UpdateQuotationUseCase).
   */
  public static recipientdetails.RecipientDetailsRepository newSendMoneyRequestDispatcher(ServiceGraph graph) {
    // Both collaborators are built once, when the repository is made, and captured by the
    // anonymous class. Every getRecipient and execute call on this repository reuses them.
    final DocumentRequestDispatcher beneficiaries = graph.newDocumentRequestDispatcher();
    final UpdateQuotationUseCase updateQuotation = provideUpdateQuotationUseCase(graph);
    return new recipientdetails.RecipientDetailsRepository() {
      @Override
      public io.reactivex.rxjava3.core.Single<Object> getRecipient(String recipientId) {
        // Looks up the recipient by passing its id straight to the kind 1 dispatcher's
        // executeSingle.
        return beneficiaries.executeSingle(recipientId);
      }

      @Override
      public io.reactivex.rxjava3.core.Single<Object> execute(Object input) {
        // Passes the payment-option step's input unchanged to the quotation update.
        return updateQuotation.executeSingle(input);
      }
    };
  }

  /** The send-money flow's payout repository (SendMoneyFlowViewModel keeps it; it calls nothing on it). */
  public static payout.PayoutRepository newSendMoneyFlowUseCase(ServiceGraph graph) {
    // The anonymous class overrides nothing, which compiles only because PayoutRepository declares
    // no abstract methods.
    return new payout.PayoutRepository() {
    };
  }

  /**
   * The send-money flow's recipient validation: the recipient checked against the destination by
   * the recipient-profile use case (ObbeRexViewModel2, the same one newTransferUseCase builds).
   */
  public static recipientvalidation.RecipientValidationRepository newRecipientValidation(ServiceGraph graph) {
    // One formatter per validation repository, built by newTransferUseCase with its own dispatcher
    // and remote source.
    final ObbeRexViewModel2 recipientCheck = newTransferUseCase(graph);
    // The lambda implements the repository's single method. Each call packs the data's recipient
    // id and destination id into a new RecipientDestinationInput and returns the formatter's
    // wrapSingle result.
    return data -> recipientCheck.wrapSingle(new obberex.RecipientDestinationInput(data.getRecipientId(), data.getDestinationId()));
  }

  /** The recipient form's country list (EditRecipientViewModel's GetCountryListUseCase). */
  public static usecase.CountryListUseCase newCountryListUseCase(ServiceGraph graph) {
    // The country list over the API client and fresh schedulers. Like the other fetchers, a new
    // instance is built on each call.
    return new usecase.CountryListUseCase(AppModule.provideApiClient(graph.module),
        ProviderHelper.schedulers(graph.component.dispatchers));
  }
}
