/*
 * Builds the per-fragment helpers the fragment injectors ask for: plain navigators, an onboarding
 * navigator, a transaction navigator and an RxPermissions instance, each built around the one
 * Fragment passed to the constructor. It also exposes the parent AppComponent, and the fragment
 * itself, under the extra field names the Hilt_ fragments read. No factory caches its result, so
 * every call, whether made directly or through one of the alias methods, returns a new object; the
 * stored fragment and component are the only state the methods share. The static provideDeviceInfo
 * does not use the fragment at all and forwards straight to the application graph.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions3.RxPermissions;
import app.navigation.actions.Navigator;
import app.onboarding.navigation.OnboardingNavigator;
import app.onboarding.navigation.TransactionNavigator;

/**
 * One instance stands in for every listed fragment injector and for the fragment entry point, so
 * any of those fragments can be handed the same kind of object.
 */
public final class FragmentModule implements dagger.hilt.android.components.FragmentComponent,
        app.care.CareFragmentInjector,
        app.announcement.AnnouncementFragmentInjector,
        app.awareness.questionnaire.AwarenessQuestionnaireFragmentInjector,
        app.questionnaire.QuestionnaireFragmentInjector,
        app.campaign.CampaignFragmentInjector,
        app.checkrate.CheckRateFragmentInjector,
        app.checkrate.CheckRateResultFragmentInjector,
        app.sla.SlaFragmentInjector,
        app.ui.payout.PayoutFragmentInjector,
        app.ui.payout.PayoutDetailFragmentInjector,
        app.payout5.PayoutMethodFragmentInjector,
        app.enterphone.navigation.EnterPhoneFragmentInjector,
        app.otp.ui.OtpFragmentInjector,
        app.pin.callbacks.PinFragmentInjector,
        app.consent.ConsentFragmentInjector,
        app.consent.ConsentDetailFragmentInjector,
        app.consent.ConsentSummaryFragmentInjector,
        app.home.HomeFragmentInjector,
        app.home.actions.HomeActionsFragmentInjector,
        app.more.MoreFragmentInjector,
        app.profile.ProfileFragmentInjector,
        app.archive.ArchiveFragmentInjector,
        app.careinfo.CareInfoFragmentInjector,
        app.profile3.ProfileEditFragmentInjector,
        app.ui.selectlanguage.SelectLanguageFragmentInjector,
        app.setting.callbacks.SettingFragmentInjector,
        app.cyvotra.CyvoTraFragmentInjector,
        app.ui.recipient.RecipientFragmentInjector,
        app.recipient.edit.RecipientEditFragmentInjector,
        app.recipientlist.RecipientListFragmentInjector,
        app.recipient.add.RecipientAddFragmentInjector,
        app.recipient.select.RecipientSelectFragmentInjector,
        app.sendmoney.SendMoneyFragmentInjector,
        app.invoice.InvoiceFragmentInjector,
        app.payment2.PaymentFragmentInjector,
        app.navigation.qrpayment.QrPaymentFragmentInjector,
        app.payment.PaymentMethodFragmentInjector,
        app.purpose.PurposeFragmentInjector,
        app.sendmoney2.SendMoneyConfirmFragmentInjector,
        app.notification.list.NotificationListFragmentInjector,
        app.payout.PayoutListFragmentInjector,
        app.profilereview.ProfileReviewFragmentInjector,
        app.review.ReviewFragmentInjector,
        app.address.args.AddressFragmentInjector,
        app.signup.nav.SignUpFragmentInjector,
        app.signup.SignUpFormFragmentInjector,
        app.ui.camera.CameraFragmentInjector,
        app.ui.camera.CameraPreviewFragmentInjector,
        app.signup.certificate.CertificateFragmentInjector,
        app.signup.terms.TermsFragmentInjector,
        app.registration.RegistrationFragmentInjector,
        app.foreigner.ForeignerFragmentInjector,
        app.identity.IdentityFragmentInjector,
        app.occupation.OccupationFragmentInjector,
        app.velletix.VelleTixFragmentInjector,
        app.velletix.VelleTixUploadFragmentInjector,
        app.income.IncomeFragmentInjector,
        app.employer.EmployerFragmentInjector,
        app.document.DocumentFragmentInjector,
        app.document.DocumentPreviewFragmentInjector,
        app.selfie.SelfieFragmentInjector,
        app.selfie.SelfiePreviewFragmentInjector,
        app.liveness.LivenessFragmentInjector,
        app.ekyc.EkycFragmentInjector,
        app.nav.visa.VisaInstructionFragmentComponent,
        app.nav.visa.VisaInstructionOnboardingComponent,
        app.passport.PassportFragmentInjector,
        app.passport.PassportPreviewFragmentInjector,
        app.workpermit.WorkPermitFragmentInjector,
        app.workpermit.WorkPermitPreviewFragmentInjector,
        app.signup.nationality.NationalityFragmentInjector,
        app.kyc.KycFragmentInjector,
        app.kyc.KycStatusFragmentInjector,
        app.kyc.KycResultFragmentInjector,
        app.verification.VerificationFragmentInjector,
        app.bank.BankFragmentInjector,
        app.wallet.WalletFragmentInjector,
        app.ekyc2.EkycReviewFragmentInjector,
        app.promotion.PromotionFragmentInjector,
        app.coupon.CouponFragmentInjector,
        app.splash.SplashFragmentInjector,
        app.transaction.TransactionFragmentInjector,
        app.history.HistoryFragmentInjector,
        app.status.StatusFragmentInjector,
        app.tracking.TrackingFragmentInjector,
        app.ui.documentrequire.DocumentRequireFragmentInjector,
        app.rate.RateFragmentInjector,
        app.calculator.CalculatorFragmentInjector,
        app.country.CountryFragmentInjector,
        app.receipt.ReceiptFragmentInjector,
        app.login.LoginFragmentInjector,
        app.logout.LogoutFragmentInjector,
        app.password.PasswordFragmentInjector,
        app.security.SecurityFragmentInjector,
        app.biometric.BiometricFragmentInjector,
        app.devicebinding.DeviceFragmentInjector,
        app.feedback.FeedbackFragmentInjector,
        app.faq.FaqFragmentInjector,
        app.contact.ContactFragmentInjector,
        app.webview.WebViewFragmentInjector,
        app.terms.TermsOfServiceFragmentInjector,
        app.privacy.PrivacyFragmentInjector,
        app.referral.ReferralFragmentInjector,
        app.reward.RewardFragmentInjector,
        app.inbox.InboxFragmentInjector,
        app.dialog.DialogFragmentInjector,
        app.sheet.BottomSheetFragmentInjector,
        app.update.UpdateFragmentInjector,
        app.maintenance.MaintenanceFragmentInjector,
        app.error.ErrorFragmentInjector,
        app.success.SuccessFragmentInjector,
        app.components.fragment.FragmentEntryPoint,
        app.components.InjectedComponent {

    // The application-wide graph; the static provideDeviceInfo below reaches the tracker factory
    // through this field.
    public final AppComponent component;
    public final ActivityEntryPointComponent navigator;
    // Every navigator and the RxPermissions helper receive this same final reference, so the
    // helpers made by one FragmentModule all act on one fragment and never on another.
    public final Fragment fragment;
    // The parent application component under the names the Hilt_ fragments read.
    public final AppComponent singletonComponent;
    public final AppComponent appComponent;

    public FragmentModule(
            AppComponent component,
            ActivityEntryPointComponent navigator,
            Fragment fragment) {
        this.component = component;
        this.navigator = navigator;
        this.fragment = fragment;
        // Both aliases point at the same object as component, so code reading any of the three
        // names sees one graph.
        this.singletonComponent = component;
        this.appComponent = component;
        // Despite its name, activityComponent holds the fragment itself, not an activity-level
        // graph; readers of that name get this fragment.
        this.activityComponent = fragment;
    }

    // Members under the names the Hilt_ fragments call, each handing out one of the objects
    // the factories below already build (Navigator kinds: 1 document camera screens, 2 send money
    // and sign-in, 3 wallet; the kind only names the flow).
    public final FragmentModule fragmentModule = this;
    // Java runs the fragmentModule initializer above before the constructor body, and this final
    // field is then set in the constructor; both are assigned before the constructor returns.
    public final Fragment activityComponent;

    // Static, so the module must be passed in; it only forwards module.component, and because
    // AppComponent builds a new AppsFlyerTracker from the application context on each call, two
    // calls give two trackers.
    public static analytics.AppsFlyerTracker provideDeviceInfo(FragmentModule module) {
        return AppComponent.provideDeviceInfo(module.component);
    }

    // Both names build a new TransactionNavigator per call, so a caller that needs one shared
    // navigator has to keep the first result.
    public final TransactionNavigator mainNavigator() {
        return newTertiaryFactory();
    }

    public final TransactionNavigator createNavigationHelper() {
        return newTertiaryFactory();
    }

    // These five names all go to newQuinaryFactory, i.e. kind 2; for example navigator() and
    // createDialogHelper() return two separate Navigator(fragment, 2) objects.
    public final Navigator navigator() {
        return newQuinaryFactory();
    }

    public final Navigator newNavigator() {
        return newQuinaryFactory();
    }

    public final Navigator selectPayoutMethodNavigator() {
        return newQuinaryFactory();
    }

    public final Navigator createInputHelper() {
        return newQuinaryFactory();
    }

    public final Navigator createDialogHelper() {
        return newQuinaryFactory();
    }

    // These two names give kind 3 through newQuaternaryFactory, the only difference from the kind
    // 2 aliases above.
    public final Navigator provideNavigator() {
        return newQuaternaryFactory();
    }

    public final Navigator fragmentDependency() {
        return newQuaternaryFactory();
    }

    // A new RxPermissions bound to this module's fragment on each call.
    public final RxPermissions rxPermissions() {
        return newFragmentHelper();
    }

    // The onboarding navigator under the name the Hilt_ onboarding fragments call.
    public final OnboardingNavigator documentNavigator() {
        return newSecondaryFactory();
    }

    // Kind 1 over the stored fragment; the kind is fixed in the constructor call, so changing the
    // number here changes every object this factory returns.
    public final Navigator newPrimaryFactory() {
        return new Navigator(fragment, 1);
    }

    public final OnboardingNavigator newSecondaryFactory() {
        return new OnboardingNavigator(fragment);
    }

    public final TransactionNavigator newTertiaryFactory() {
        return new TransactionNavigator(fragment);
    }

    public final Navigator newQuaternaryFactory() {
        return new Navigator(fragment, 3);
    }

    public final RxPermissions newFragmentHelper() {
        Fragment fragment2 = fragment;
        return new RxPermissions(fragment2);
    }

    // Kind 2, behind the five aliases above; only the number passed tells it apart from
    // newQuaternaryFactory.
    public final Navigator newQuinaryFactory() {
        return new Navigator(fragment, 2);
    }
}
