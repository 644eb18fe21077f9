package app.hilt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import builder.ComponentBuilder;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceGraph;
import app.messaging.MultiValueHolder;
import providers.Provider;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Creates view models by looking up a provider under the requested class's fully qualified name.
 * The map and the graph behind it are rebuilt on every call to d.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {

    public final ComponentBuilder provider;

    /**
     * The builder must be a MultiValueHolder at runtime, because d casts it and fails with
     * ClassCastException otherwise.
     */
    public HiltViewModelFactory(ComponentBuilder provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final ViewModel d(String key, Class cls, SavedStateHandle savedStateHandle) {
        // A fresh registry per call, so closing one view model reaches only its own registry.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // The holder is shared by every call on this factory.
        MultiValueHolder multiValueHolder = (MultiValueHolder) this.provider;
        // These getClass calls serve as null checks, so a null holder or handle fails here before
        // either field is written.
        multiValueHolder.getClass();
        savedStateHandle.getClass();
        // Both fields are overwritten on every call, so the holder always reflects the most recent
        // creation.
        multiValueHolder.third = (SavedStateHandle) savedStateHandle;
        multiValueHolder.fourth = (CloseableRegistry) closeableRegistry;
        // The graph takes the holder's first two values plus this call's handle, so providers read
        // from it see the handle passed in now.
        ServiceGraph serviceGraph = (ServiceGraph) (ViewModelMapEntryPoint) dagger.hilt.EntryPoints.get(
                new ServiceGraph(
                        (AppComponent) multiValueHolder.first,
                        (AppModule) multiValueHolder.second,
                        savedStateHandle
                ), ViewModelMapEntryPoint.class
        );
        // Null check before the graph's provider fields are read.
        serviceGraph.getClass();
        // A new map is built on each call.
        com.bumptech.glide.h_2 mb = new com.bumptech.glide.h_2(0);
        // Keys must equal cls.getName() exactly. Two entries below share a simple class name and
        // differ only by package, so short names would collide. For a duplicate key, put keeps the
        // last value.
        mb.a.put("com.ralremex.passenger.ui.main.more.about.AboutUsViewModel", serviceGraph.aboutUsViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountViewModel", serviceGraph.addBankAccountViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel", serviceGraph.addRecipientViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.address.AddressViewModel", serviceGraph.addressViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel", serviceGraph.advancedCheckRateViewModelProvider);
        mb.a.put("com.ralremex.passenger.common.ui.AppViewModel", serviceGraph.appViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel", serviceGraph.archivedTransactionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel", serviceGraph.attachSelfieViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesViewModel", serviceGraph.awarenessQuestionnairesViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionViewModel", serviceGraph.bankAccountInstructionViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel", serviceGraph.bankAccountManagementViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel", serviceGraph.bankAccountViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel", serviceGraph.billPaymentViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel", serviceGraph.cameraRecordViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.campaign.CampaignViewModel", serviceGraph.campaignViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel", serviceGraph.certificateConfirmationViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionViewModel", serviceGraph.certificateInstructionViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel", serviceGraph.checkRateBillPaymentViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel", serviceGraph.consentManagementViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.consent.ConsentViewModel", serviceGraph.consentViewModelProvider);
        mb.a.put("com.ralremex.passenger.common.ui.brinoza.BrinoZaViewModel", serviceGraph.commonBrinoZaViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.brinoza.BrinoZaViewModel", serviceGraph.moreBrinoZaViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.requirement.DocumentRequireViewModel", serviceGraph.documentRequireViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.onboarding.EKycOnboardingViewModel", serviceGraph.eKycOnboardingViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel", serviceGraph.eKycProfileFormViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel", serviceGraph.editRecipientViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel", serviceGraph.enterPhoneViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel", serviceGraph.branoDexConfirmationViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.home.HomeViewModel", serviceGraph.homeViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.introduction.IntroductionViewModel", serviceGraph.introductionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.MainActivityViewModel", serviceGraph.mainActivityViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.MainViewModel", serviceGraph.mainViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.MoreOptionsViewModel", serviceGraph.moreOptionsViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionViewModel", serviceGraph.nationalitySelectionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nfc.NfcViewModel", serviceGraph.nfcViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.notification.NotificationListViewModel", serviceGraph.notificationListViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionViewModel", serviceGraph.onHoldIntroductionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.common.otp.OtpViewModel", serviceGraph.otpViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel", serviceGraph.passportConfirmationViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionViewModel", serviceGraph.passportInstructionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationViewModel", serviceGraph.passportMrzInformationViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.instruction.nfc.AlroLioInstructionViewModel", serviceGraph.alroLioInstructionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel", serviceGraph.paymentOptionViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel", serviceGraph.paymentOptionsViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.common.pin.PinViewModel", serviceGraph.pinViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel", serviceGraph.profileReviewInformationViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel", serviceGraph.proofOfFundsDocumentConfirmationViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel", serviceGraph.qrPaymentOptionViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel", serviceGraph.receiptViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel", serviceGraph.recipientListViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel", serviceGraph.obbeRexViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel", serviceGraph.registrationCompletionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel", serviceGraph.registrationFormViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel", serviceGraph.scanPassportInstructionViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioViewModel", serviceGraph.scanAlroLioViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel", serviceGraph.scanPassportProfileInformationViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel", serviceGraph.selectBillerCountryViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel", serviceGraph.selectCountryViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel", serviceGraph.selectLanguageViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel", serviceGraph.selectPayoutMethodViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.checkrate.select.recipienttype.SelectRecipientTypeViewModel", serviceGraph.selectRecipientTypeViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel", serviceGraph.selectRecipientViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel", serviceGraph.sendMoneyFlowViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel", serviceGraph.sendMoneyViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.setting.SettingViewModel", serviceGraph.settingViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.sendmoney.source.SourceViewModel", serviceGraph.sourceViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.splash.SplashViewModel", serviceGraph.splashViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel", serviceGraph.thaiIdInformationViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.topup.TopUpViewModel", serviceGraph.topUpViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel", serviceGraph.transactionHistoryViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel", serviceGraph.transactionReceiptViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel", serviceGraph.transactionViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel", serviceGraph.transferPaymentViewModelProvider);
        mb.a.put("com.ralremex.passenger.ui.main.more.profile.UserProfileViewModel", serviceGraph.userProfileViewModelProvider);
        mb.a.put("com.ralremex.passenger.common.ui.user.UserViewModel", serviceGraph.userViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel", serviceGraph.walletDashboardViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel", serviceGraph.walletTermsAndConditionsViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel", serviceGraph.withdrawConfirmationViewModelProvider);
        mb.a.put("com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel", serviceGraph.withdrawViewModelProvider);
        // An empty map falls back to the empty map, and a filled one is wrapped read-only. Either
        // way a missing key yields null.
        Map mw = mb.a;
        // getName gives the binary name, so a nested view model class would need a key with '$'
        // rather than '.'.
        Provider p = (Provider) (mw.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mw)).get(cls.getName());
        if (p != null) {
            // A new instance is made on each get.
            ViewModel z = (ViewModel) p.get();
            // Closing this view model runs closeAll on the registry made for this call only.
            Closeable closeable = closeableRegistry::closeAll;
            LinkedHashSet s1;
            // When b is null, the closeable is never registered, so the registry is never closed
            // through this view model.
            if ((s1 = z.b) != null) {
                // Adds under a lock on the set itself, so concurrent additions to the same set are
                // serialized.
                synchronized (s1) {
                    z.b.add(closeable);
                }
            }
            return z;
        }
        // Thrown for any class name with no entry above, including a name whose key differs only
        // in package.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");

    }

}
