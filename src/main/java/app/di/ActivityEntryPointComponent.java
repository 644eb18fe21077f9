/*
 * Builds the per-activity Hilt component and hands out the builders that create each fragment's
 * component. AppModule.ActivityBuilder constructs it from the retained component's appComponent,
 * the retained component itself and the activity. Every FragmentBuilder it returns reads
 * appComponent from this instance. Each FragmentModule therefore shares the same application graph
 * and the same activity component as the other fragments of that activity. For each fragment the
 * order is fragmentComponentBuilder(), then fragment(f), then build().
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The activity component, as Hilt would have generated it: one per activity
 * instance, built from the application's AppComponent by the activity-retained component (app.di.AppModule). HiltBaseActivity casts it to
 * the activity's injector (MainActivityComponent, ActionActivityComponent, WalletActivityComponent) and reads
 * appComponent and activity; the Hilt_* fragments' FragmentComponentManager asks it for the builder of each fragment's
 * FragmentModule; app.hilt.DelegatingViewModelFactory reads the view-model keys.
 */
public final class ActivityEntryPointComponent implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        app.ui.MainActivityComponent,
        app.ui.ActionActivityComponent,
        wallet.ui.WalletActivityComponent,
        app.hilt.ViewModelEntryPoint {

    /**
     * The application-wide graph, the same reference as appModule.appComponent when built through
     * AppModule.ActivityBuilder. FragmentBuilder.build passes it straight into each
     * FragmentModule, so fragments reach application-level bindings without going through
     * appModule.
     */
    public final AppComponent appComponent;
    // The activity-retained component; app.hilt.DelegatingViewModelFactory hands it to the view-model graph.
    public final AppModule appModule;
    /**
     * Stored as given, with no null check here. Built through AppModule.ActivityBuilder it is
     * never null, because that builder calls activity.getClass() first.
     */
    public final Activity activity;

    /**
     * Only stores the three references and creates no bindings. Building one for every activity
     * instance therefore costs three field writes.
     */
    public ActivityEntryPointComponent(AppComponent appComponent, AppModule appModule, Activity activity) {
        this.appComponent = appComponent;
        this.appModule = appModule;
        this.activity = activity;
    }

    /**
     * The class names of the @HiltViewModel view models, the keys of app.hilt.HiltViewModelFactory's map.
     */
    public final Set<String> viewModelKeys() {
        // Each call allocates a new HashSet and wraps it as unmodifiable, so callers cannot change
        // the keys and do not share one instance. Iteration follows HashSet order, not the order
        // written here. Lookups match on the exact fully qualified class name. If a view model
        // class is renamed or moved, its string here must change too, or its key is no longer in
        // the set.
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                "com.ralremex.passenger.common.ui.AppViewModel",
                "com.ralremex.passenger.common.ui.brinoza.BrinoZaViewModel",
                "com.ralremex.passenger.common.ui.user.UserViewModel",
                "com.ralremex.passenger.ui.MainActivityViewModel",
                "com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesViewModel",
                "com.ralremex.passenger.ui.campaign.CampaignViewModel",
                "com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel",
                "com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel",
                "com.ralremex.passenger.ui.checkrate.select.recipienttype.SelectRecipientTypeViewModel",
                "com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel",
                "com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel",
                "com.ralremex.passenger.ui.common.otp.OtpViewModel",
                "com.ralremex.passenger.ui.common.pin.PinViewModel",
                "com.ralremex.passenger.ui.consent.ConsentViewModel",
                "com.ralremex.passenger.ui.main.MainViewModel",
                "com.ralremex.passenger.ui.main.home.HomeViewModel",
                "com.ralremex.passenger.ui.main.more.MoreOptionsViewModel",
                "com.ralremex.passenger.ui.main.more.about.AboutUsViewModel",
                "com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel",
                "com.ralremex.passenger.ui.main.more.brinoza.BrinoZaViewModel",
                "com.ralremex.passenger.ui.main.more.profile.UserProfileViewModel",
                "com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel",
                "com.ralremex.passenger.ui.main.more.setting.SettingViewModel",
                "com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel",
                "com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel",
                "com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel",
                "com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel",
                "com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel",
                "com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel",
                "com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel",
                "com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel",
                "com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel",
                "com.ralremex.passenger.ui.main.sendmoney.source.SourceViewModel",
                "com.ralremex.passenger.ui.notification.NotificationListViewModel",
                "com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel",
                "com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel",
                "com.ralremex.passenger.ui.signup.address.AddressViewModel",
                "com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel",
                "com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel",
                "com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel",
                "com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionViewModel",
                "com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.instruction.nfc.AlroLioInstructionViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.nfc.NfcViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.onboarding.EKycOnboardingViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel",
                "com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel",
                "com.ralremex.passenger.ui.signup.introduction.IntroductionViewModel",
                "com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel",
                "com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionViewModel",
                "com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel",
                "com.ralremex.passenger.ui.signup.requirement.DocumentRequireViewModel",
                "com.ralremex.passenger.ui.splash.SplashViewModel",
                "com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel",
                "com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionViewModel",
                "com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel",
                "com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountViewModel",
                "com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel",
                "com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionViewModel",
                "com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel",
                "com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel",
                "com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel",
                "com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel",
                "com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel",
                "com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel",
                "com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel",
                "com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel",
                "com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel",
                "com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel",
                "com.ralremex.passenger.wallet.ui.topup.TopUpViewModel",
                "com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel",
                "com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel"
        )));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call, so the fragment set on one builder never reaches a
        // builder handed out for another fragment.
        return new FragmentBuilder(this);
    }

    /**
     * Builder that FragmentComponentManager uses: the fragment is set first, then its FragmentModule is built.
     */
    public static final class FragmentBuilder implements FragmentComponentBuilder {
        /**
         * The parent component. build() takes both its appComponent and the component itself from
         * this field.
         */
        public final ActivityEntryPointComponent activityComponent;
        /**
         * Stays null until fragment(...) is called. build() relies on it being set by then.
         */
        public Fragment fragment;

        public FragmentBuilder(ActivityEntryPointComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            // A second call replaces the earlier fragment, so the last fragment set is the one
            // that build() uses.
            this.fragment = fragment;
            // Returning the builder itself lets the manager chain fragment(f).build() on one
            // object.
            return this;
        }

        /**
         * No result is cached, so each call makes a new FragmentModule. The cast goes through
         * Object, so it always compiles and is checked only at run time, where a FragmentModule
         * that is not a FragmentComponent would throw ClassCastException. If build() runs before
         * fragment(...), fragment.getClass() throws NullPointerException first.
         */
        @Override
        public final FragmentComponent build() {
            // A missing fragment fails here, as the generated builder's checkBuilderRequirement does.
            fragment.getClass();
            // FragmentModule is the fragment component; the Hilt_* fragments cast it to their injectors.
            return (FragmentComponent) (Object) new FragmentModule(activityComponent.appComponent, activityComponent, fragment);
        }
    }
}
