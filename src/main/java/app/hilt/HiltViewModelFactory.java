/*
 * Builds a requested view model from a new dependency graph tied to that view model's
 * SavedStateHandle. Each create call stores the handle and a new CloseableRegistry in the shared
 * MultiValueHolder, then builds a ServiceGraph from the holder's app component and module plus the
 * handle. It then fills a map from fully qualified class names to that graph's providers. The
 * requested name picks a provider, whose instance is returned with the registry's closeAll
 * attached. A name missing from the map throws IllegalStateException, so this map must stay in
 * step with DelegatingViewModelFactory's name set.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import builder.ComponentBuilder;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceGraph;
import app.messaging.MultiValueHolder;
import javax.inject.Provider;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * With the no-argument super constructor, the base class derives the SavedStateHandle from the
 * CreationExtras passed to create and then calls the three-argument create below.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {

    /**
     * Expected to be a MultiValueHolder whose first field is the app component and second is the
     * app module; create also writes its third and fourth fields, so one holder is shared and
     * overwritten by every view model this factory builds.
     */
    public final ComponentBuilder provider;

    public HiltViewModelFactory(ComponentBuilder provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final ViewModel create(String key, Class cls, SavedStateHandle savedStateHandle) {
        // A fresh registry per view model, so each view model gets its own registry to close.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // Throws ClassCastException if the provider is any other kind of ComponentBuilder.
        MultiValueHolder multiValueHolder = (MultiValueHolder) this.provider;
        // These getClass calls, here and on the handle, act only as null checks: a null value
        // throws NullPointerException before the holder is written.
        multiValueHolder.getClass();
        savedStateHandle.getClass();
        // These writes replace whatever an earlier create left in the holder; the graph below
        // takes the handle from the argument directly, not from these fields.
        multiValueHolder.third = savedStateHandle;
        multiValueHolder.fourth = closeableRegistry;
        // A new ServiceGraph per call, bound to this SavedStateHandle; the entry point lookup
        // result is cast back to ServiceGraph so that its provider fields can be read below.
        ServiceGraph serviceGraph = (ServiceGraph) (ViewModelMapEntryPoint) dagger.hilt.EntryPoints.get(
                new ServiceGraph(
                        (AppComponent) multiValueHolder.first,
                        (AppModule) multiValueHolder.second,
                        savedStateHandle
                ), ViewModelMapEntryPoint.class
        );
        // Throws NullPointerException if the lookup yields null, before any provider is read.
        serviceGraph.getClass();
        // The map in mb.a is rebuilt on every call, with fully qualified view model class names as
        // keys and this call's graph providers as values, so no provider is reused across view
        // models.
        com.bumptech.glide.h_2 mb = new com.bumptech.glide.h_2(0);
        mb.a.put("com.ralremex.passenger.ui.main.more.about.AboutUsViewModel", serviceGraph.provider0);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountViewModel", serviceGraph.provider1);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel", serviceGraph.provider2);
        mb.a.put("com.ralremex.passenger.ui.signup.address.AddressViewModel", serviceGraph.provider3);
        mb.a.put("com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel", serviceGraph.provider4);
        mb.a.put("com.ralremex.passenger.common.ui.AppViewModel", serviceGraph.provider5);
        mb.a.put("com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel", serviceGraph.provider6);
        mb.a.put("com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel", serviceGraph.provider7);
        mb.a.put("com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesViewModel", serviceGraph.provider8);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionViewModel", serviceGraph.provider9);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel", serviceGraph.provider10);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel", serviceGraph.provider11);
        mb.a.put("com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel", serviceGraph.provider12);
        mb.a.put("com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel", serviceGraph.provider13);
        mb.a.put("com.ralremex.passenger.ui.campaign.CampaignViewModel", serviceGraph.provider14);
        mb.a.put("com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel", serviceGraph.provider15);
        mb.a.put("com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionViewModel", serviceGraph.provider16);
        mb.a.put("com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel", serviceGraph.provider17);
        mb.a.put("com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel", serviceGraph.provider18);
        mb.a.put("com.ralremex.passenger.ui.consent.ConsentViewModel", serviceGraph.provider19);
        // Two classes share the simple name BrinoZaViewModel but live in different packages, so
        // they are separate keys backed by separate providers, provider20 and provider21.
        mb.a.put("com.ralremex.passenger.common.ui.brinoza.BrinoZaViewModel", serviceGraph.provider20);
        mb.a.put("com.ralremex.passenger.ui.main.more.brinoza.BrinoZaViewModel", serviceGraph.provider21);
        mb.a.put("com.ralremex.passenger.ui.signup.requirement.DocumentRequireViewModel", serviceGraph.provider22);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.onboarding.EKycOnboardingViewModel", serviceGraph.provider23);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel", serviceGraph.provider24);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel", serviceGraph.provider25);
        mb.a.put("com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel", serviceGraph.provider26);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel", serviceGraph.provider27);
        mb.a.put("com.ralremex.passenger.ui.main.home.HomeViewModel", serviceGraph.provider28);
        mb.a.put("com.ralremex.passenger.ui.signup.introduction.IntroductionViewModel", serviceGraph.provider29);
        mb.a.put("com.ralremex.passenger.ui.MainActivityViewModel", serviceGraph.provider30);
        mb.a.put("com.ralremex.passenger.ui.main.MainViewModel", serviceGraph.provider31);
        mb.a.put("com.ralremex.passenger.ui.main.more.MoreOptionsViewModel", serviceGraph.provider32);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionViewModel", serviceGraph.provider33);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nfc.NfcViewModel", serviceGraph.provider34);
        mb.a.put("com.ralremex.passenger.ui.notification.NotificationListViewModel", serviceGraph.provider35);
        mb.a.put("com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionViewModel", serviceGraph.provider36);
        mb.a.put("com.ralremex.passenger.ui.common.otp.OtpViewModel", serviceGraph.provider37);
        mb.a.put("com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel", serviceGraph.provider38);
        mb.a.put("com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionViewModel", serviceGraph.provider39);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationViewModel", serviceGraph.provider40);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.instruction.nfc.AlroLioInstructionViewModel", serviceGraph.provider41);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel", serviceGraph.provider42);
        mb.a.put("com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel", serviceGraph.provider43);
        mb.a.put("com.ralremex.passenger.ui.common.pin.PinViewModel", serviceGraph.provider44);
        mb.a.put("com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel", serviceGraph.provider45);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel", serviceGraph.provider46);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel", serviceGraph.provider47);
        mb.a.put("com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel", serviceGraph.provider48);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel", serviceGraph.provider49);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel", serviceGraph.provider50);
        mb.a.put("com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel", serviceGraph.provider51);
        mb.a.put("com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel", serviceGraph.provider52);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel", serviceGraph.provider53);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioViewModel", serviceGraph.provider54);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel", serviceGraph.provider55);
        mb.a.put("com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel", serviceGraph.provider56);
        mb.a.put("com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel", serviceGraph.provider57);
        mb.a.put("com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel", serviceGraph.provider58);
        mb.a.put("com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel", serviceGraph.provider59);
        mb.a.put("com.ralremex.passenger.ui.checkrate.select.recipienttype.SelectRecipientTypeViewModel", serviceGraph.provider60);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel", serviceGraph.provider61);
        mb.a.put("com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel", serviceGraph.provider62);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel", serviceGraph.provider63);
        mb.a.put("com.ralremex.passenger.ui.main.more.setting.SettingViewModel", serviceGraph.provider64);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.source.SourceViewModel", serviceGraph.provider65);
        mb.a.put("com.ralremex.passenger.ui.splash.SplashViewModel", serviceGraph.provider66);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel", serviceGraph.provider67);
        mb.a.put("com.ralremex.passenger.wallet.ui.topup.TopUpViewModel", serviceGraph.provider68);
        mb.a.put("com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel", serviceGraph.provider69);
        mb.a.put("com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel", serviceGraph.provider70);
        mb.a.put("com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel", serviceGraph.provider71);
        mb.a.put("com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel", serviceGraph.provider72);
        mb.a.put("com.ralremex.passenger.ui.main.more.profile.UserProfileViewModel", serviceGraph.provider73);
        mb.a.put("com.ralremex.passenger.common.ui.user.UserViewModel", serviceGraph.provider74);
        mb.a.put("com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel", serviceGraph.provider75);
        mb.a.put("com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel", serviceGraph.provider76);
        mb.a.put("com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel", serviceGraph.provider77);
        mb.a.put("com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel", serviceGraph.provider78);
        Map mw = mb.a;
        // The map always holds entries here, so the unmodifiable view is the one consulted. Lookup
        // uses Class.getName(): for example, the splash screen's SplashViewModel resolves to
        // provider66, and a class with no entry yields null.
        Provider p = (Provider) (mw.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mw)).get(cls.getName());
        if (p != null) {
            // The provider's get builds the instance from this call's graph; the cast throws
            // ClassCastException if it yields something that is not a ViewModel.
            ViewModel z = (ViewModel) p.get();
            // Wraps the registry's closeAll as a Closeable, so it runs when the ViewModel closes
            // its added closeables as it is cleared.
            Closeable closeable = closeableRegistry::closeAll;
            LinkedHashSet s1;
            // When b is null, the closeable is never registered, so the registry is never closed
            // through this view model.
            // Adds under a lock on the view model's set, so concurrent additions are serialized.
            z.addCloseable(closeable);
            return z;
        }
        // Reached when a class passed DelegatingViewModelFactory's name check but has no entry in
        // this map, for example a class listed in one place and not the other.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");

    }

}
