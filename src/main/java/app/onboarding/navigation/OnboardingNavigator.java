package app.onboarding.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p1;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;
import com.ralremex.passenger.data.model.parcelable.ThaiIdInformationParcel;
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination;

import app.navigation.actions.NavigationHelper;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Lazy;

import app.consent.ActionConsentToEKycOnboarding;
import app.consent.ActionConsentToSelectNationality;
import app.consent.DataPrivacyToEKycAction;

import app.signup.ToCameraPermissionRequestAction;
import app.signup.ToRegistrationCompletionAction;
import app.signup.ToThaiIdInformationAction;

import app.signup.certificate.ActionCertificateInformationToAttachSelfie;
import app.signup.certificate.ActionCertificateInformationToBranoDexConfirmation;
import app.signup.certificate.ActionCertificateInformationToForeignerIdInformation;

import app.signup.passport.ToAttachSelfieAction;
import app.signup.passport.ToEKycProfileFormAction;

import app.passport.ActionScanAlroLioToProfileInfo;
import app.certificate.instruction.CameraPermissionNavAction;
import app.ekyc.args.SelectNationalityNavAction;

import app.ui.documentrequire.DocumentRequireToEKycOnboardingDirections;
import app.ui.documentrequire.DocumentRequireToPermanentAddressDirections;
import app.ui.documentrequire.DocumentRequireToRegistrationFormDirections;
import app.ui.documentrequire.DocumentToScanPassportProfileAction;
import app.ui.documentrequire.DocumentToSelectNationalityAction;
import app.ui.documentrequire.DocumentToWorkPlaceAddressAction;

import app.navigation.foreigner.ActionBranoDexConfirmationToPassportConfirmation;
import app.navigation.foreigner.ActionBranoDexConfirmationToProofOfFunds;
import app.navigation.foreigner.ActionBranoDexConfirmationToRegistrationCompletion;
import app.navigation.foreigner.BranoDexConfirmationAction;
import app.navigation.foreigner.BranoDexInstructionAction;
import app.navigation.foreigner.ForeignerToCertificateConfirmationAction;
import app.navigation.foreigner.ForeignerToEKycProfileFormAction;
import app.navigation.foreigner.ForeignerToBranoDexConfirmationAction;

import foreigner.ui.listeners.ForeignerIdToCertificateConfirmationAction;
import foreigner.ui.listeners.ForeignerIdToOtherDocumentInstructionAction;
import foreigner.ui.listeners.ForeignerIdToPassportConfirmationAction;
import foreigner.ui.listeners.ForeignerIdToRegistrationCompletionAction;

import app.passport2.ActionToAttachSelfie;
import app.passport2.ActionToCameraPermission;
import app.passport2.ActionToBranoDex;
import app.passport2.ActionToForeignerIdInformation;

import app.velletix.ForeignerVisaConfirmationAction;
import app.velletix.OtherDocumentInstructionAction;
import app.velletix.RegistrationCompletionAction;
import app.velletix.ActionProofOfFundsInstructionToCameraPermission;

import app.ui.passport.ActionPassportInstructionToCameraPermission;

import app.ekyc.thaiid.ActionThaiIdInformationFragmentToAttachSelfieFragment;
import app.ekyc.thaiid.ThaiIdInformationToRegistrationCompletionAction;

import app.signup.helpers.RegistrationFormToAddressAction;

import app.di.ActionGlobalBrinoZaFragment;

import app.address.args.ActionPermanentAddressFragmentToWorkPlaceAddressFragment;

import app.signup.nationality.ActionSelectNationalityFragmentToRegistrationFormFragment;

import app.passport.nav.ScanAlroLioFailedToMrzAction;
import app.passport.nav.ScanAlroLioFailedToRegistrationAction;
import app.passport.nav.ScanPassportNoNfcChipToRegistrationAction;

import app.passport.args.PassportMrzToScanAlroLioAction;
import app.passport.args.ScanPassportNoMrzToPassportMrzAction;
import app.passport.args.ScanPassportNoMrzToRegistrationFormAction;

import app.consumers.ActionScanPassportToCameraPermission;
import app.consumers.ActionScanPassportToNfc;

import brilelor.ToBranoDexConfirmationAction;

import app.ekyc.ActionToCameraPermissionRequest;
import app.ekyc.ActionToThaiIdInformation;

import app.nav.visa.CameraPermissionAction;
import app.nav.visa.VisaDocumentConfirmationAction;
import app.nav.visa.VisaInstructionToDocumentConfirmationAction;

import app.workpermit.lambda.ActionOtherDocumentToCameraPermissionRequest;
import app.workpermit.lambda.ActionOtherDocumentToBranoDexConfirmation;
import app.workpermit.lambda.ActionOtherDocumentToForeignerIdInformation;
import app.workpermit.lambda.ActionOtherDocumentToProofOfFundsConfirmation;

import app.signup.nav.ResumeToAttachSelfieAction;
import app.signup.nav.WorkPlaceAddressToRegistrationCompletionAction;

import app.ekyc2.EKycProfileToAddressAction;

import address.ActionAddressToPermanentAddress;

import alrolio.ActionToAttachSelfieFragment;
import alrolio.ActionToRegistrationFormFragment;

/**
 * Picks the navigation action for each onboarding step from the screen that is currently showing.
 * Most methods read the current destination id, match it against the fragments that have an action
 * to the target step, and pass that action with the matched fragment id to
 * NavigationHelper.navigate. A screen that is not listed in a method's branches gets null
 * directions, so a new start screen needs its own branch here.
 */
public final class OnboardingNavigator extends NavigationHelper {
    private final Lazy navController;

    public OnboardingNavigator(Fragment fragment) {
        super(fragment);
        this.navController = kotlin.LazyKt.lazy(new p1(fragment, 7));
    }

    @Override
    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    /** Navigates by a NavAction (an action id with its argument bundle) from the given destination. */
    public final void navigate(app.ui.dispatch.NavAction action, Integer currentDestinationId) {
        navigate(navaction.NavActionDirectionsKt.asDirections(action), currentDestinationId, null);
    }

    public final void navigateToCareIndicator(BrinoZaIndicator brinoZaIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brinoZaIndicator, "flowIndicator");
        NavigationHelper.navigate(this, new ActionGlobalBrinoZaFragment(brinoZaIndicator), null, null, 6);
    }

    public final void navigateToDataPrivacy(ResumeDestination resumeDestination) {
        NavDirections navDirections;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        // A null current destination gives -1, which matches no branch, so navDirections stays
        // null and is still handed to navigate.
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        if (currentId == R.id.consentFragment) {
            navDirections = new ActionConsentToEKycOnboarding(resumeDestination);
        } else if (currentId == R.id.dataPrivacyFragment) {
            navDirections = new DataPrivacyToEKycAction(resumeDestination);
        } else {
            // Only consentFragment, dataPrivacyFragment and documentRequireFragment are covered.
            // Any other screen passes null directions.
            navDirections = currentId == R.id.documentRequireFragment ? new DocumentRequireToEKycOnboardingDirections(resumeDestination) : null;
        }
        // Unlike the branch-and-id methods, this call passes no source id, only the directions.
        NavigationHelper.navigate(this, navDirections, null, null, 6);
    }

    public final void navigateToDocumentInstruction(int i, CameraPermissionRequestDestination cameraPermissionRequestDestination, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraPermissionRequestDestination, "destination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        // target starts as a pair of nulls. Each branch replaces it with the action and the id of
        // the fragment it starts from, which is always the id just matched.
        Pair target = new Pair(null, null);
        if (currentId == R.id.thaiIdInstructionFragment) {
            // Every branch forwards i, the destination and str unchanged. Only the action class
            // depends on the start screen.
            target = new Pair(new ActionToCameraPermissionRequest(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.thaiIdInstructionFragment));
        } else if (currentId == R.id.thaiDriverLicenseInstructionFragment) {
            // This is fully qualified because the imported app.signup
            // ToCameraPermissionRequestAction, used for attachSelfieFragment below, has the same
            // simple name.
            target = new Pair(new brilelor.ToCameraPermissionRequestAction(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.thaiDriverLicenseInstructionFragment));
        } else if (currentId == R.id.passportInstructionFragment) {
            target = new Pair(new ActionPassportInstructionToCameraPermission(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.passportInstructionFragment));
        } else if (currentId == R.id.scanPassportInstructionFragment) {
            target = new Pair(new ActionScanPassportToCameraPermission(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.scanPassportInstructionFragment));
        } else if (currentId == R.id.visaInstructionFragment) {
            target = new Pair(new CameraPermissionAction(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.visaInstructionFragment));
        } else if (currentId == R.id.passportConfirmationFragment) {
            target = new Pair(new ActionToCameraPermission(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.passportConfirmationFragment));
        } else if (currentId == R.id.certificateInstructionFragment) {
            target = new Pair(new CameraPermissionNavAction(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.certificateInstructionFragment));
        } else if (currentId == R.id.otherDocumentInstructionFragment) {
            target = new Pair(new ActionOtherDocumentToCameraPermissionRequest(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.otherDocumentInstructionFragment));
        } else if (currentId == R.id.proofOfFundsDocumentInstructionFragment) {
            target = new Pair(new ActionProofOfFundsInstructionToCameraPermission(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.proofOfFundsDocumentInstructionFragment));
        } else if (currentId == R.id.attachSelfieFragment) {
            target = new Pair(new ToCameraPermissionRequestAction(i, cameraPermissionRequestDestination, str), Integer.valueOf(R.id.attachSelfieFragment));
        }
        // The matched fragment id goes with the action. An unlisted screen passes null for both.
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToDocumentRequire(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.documentRequireFragment) {
            // Both branches build work place address actions, not document require ones, whatever
            // the method name says.
            target = new Pair(new DocumentToWorkPlaceAddressAction(resumeDestination, eKycIndicator), Integer.valueOf(R.id.documentRequireFragment));
        } else if (currentId == R.id.permanentAddressFragment) {
            target = new Pair(new ActionPermanentAddressFragmentToWorkPlaceAddressFragment(resumeDestination, eKycIndicator), Integer.valueOf(R.id.permanentAddressFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    /**
     * Only resumeDestination goes through a_2.o. passportMrzParcel is forwarded as given and may
     * be null.
     */
    public final void navigateToDocumentRequireFromNfc(PassportMrzParcel passportMrzParcel, ResumeDestination resumeDestination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.scanAlroLioFragment) {
            target = new Pair(new ActionScanAlroLioToProfileInfo(passportMrzParcel, resumeDestination), Integer.valueOf(R.id.scanAlroLioFragment));
        } else if (currentId == R.id.documentRequireFragment) {
            target = new Pair(new DocumentToScanPassportProfileAction(passportMrzParcel, resumeDestination), Integer.valueOf(R.id.documentRequireFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToEKycOnboarding(ResumeDestination resumeDestination) {
        NavDirections navDirections;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        if (currentId == R.id.consentFragment) {
            navDirections = new ActionConsentToSelectNationality(resumeDestination);
        } else if (currentId == R.id.eKycOnboardingFragment) {
            // From eKycOnboardingFragment the select nationality action is used. The other two
            // start screens use their own actions to the same step.
            navDirections = new SelectNationalityNavAction(resumeDestination);
        } else {
            navDirections = currentId == R.id.documentRequireFragment ? new DocumentToSelectNationalityAction(resumeDestination) : null;
        }
        // As in navigateToDataPrivacy, no source id is passed, and an unlisted screen gives null
        // directions.
        NavigationHelper.navigate(this, navDirections, null, null, 6);
    }

    public final void navigateToBranoDexConfirmation(BranoDexIndicator branoDexIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branoDexIndicator, "branoDexIndicator");
        // Ordinals other than 0, 3 and 10 keep this default: the instruction action with a null
        // second argument, paired with branoDexConfirmationFragment. This method never
        // reads the current destination, so the indicator alone decides the action and the id.
        Pair target = new Pair(new BranoDexInstructionAction(branoDexIndicator, null), Integer.valueOf(R.id.branoDexConfirmationFragment));
        // Cases are ordinal positions of BranoDexIndicator constants
        switch (branoDexIndicator.ordinal()) {
            // Ordinal 0 is built from an R.id action id rather than a generated action class, so
            // the indicator is not forwarded.
            case 0:
                target = new Pair(new ActionOnlyNavDirections(R.id.action_BranoDexConfirmationFragment_to_VisaInstructionFragment), Integer.valueOf(R.id.branoDexConfirmationFragment));
                break;
            // Ordinal 3 is paired with foreignerIdInformationFragment rather than the confirmation
            // fragment, whatever screen is showing. Reordering or inserting enum constants would
            // send a different indicator down this branch.
            case 3:
                target = new Pair(new ForeignerIdToOtherDocumentInstructionAction(branoDexIndicator, null), Integer.valueOf(R.id.foreignerIdInformationFragment));
                break;
            // Ordinal 10 is paired with proofOfFundsDocumentConfirmationFragment.
            case 10:
                target = new Pair(new OtherDocumentInstructionAction(branoDexIndicator, null), Integer.valueOf(R.id.proofOfFundsDocumentConfirmationFragment));
                break;
        }
        // target.b is never null in this method, because the default and every case give an id, so
        // unboxing it with intValue cannot throw. The other methods pass the Integer still boxed,
        // and there it can be null.
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), ((Number) target.getSecond()).intValue(), null, 4);
    }

    /**
     * documentConfirmationParcel is not passed to a_2.o and is forwarded unchanged from either
     * start screen.
     */
    public final void navigateToBranoDexOther(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination resumeDestination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.otherDocumentInstructionFragment) {
            target = new Pair(new ActionOtherDocumentToProofOfFundsConfirmation(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.otherDocumentInstructionFragment));
        } else if (currentId == R.id.branoDexConfirmationFragment) {
            target = new Pair(new ActionBranoDexConfirmationToProofOfFunds(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.branoDexConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToForeignerIdInformation() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.branoDexConfirmationFragment) {
            // The resume destination is fixed to CI_CERTIFICATE_CONFIRMATION and the second
            // argument to null from both start screens, so callers cannot choose either.
            target = new Pair(new ForeignerToCertificateConfirmationAction(ResumeDestination.CI_CERTIFICATE_CONFIRMATION, null), Integer.valueOf(R.id.branoDexConfirmationFragment));
        } else if (currentId == R.id.foreignerIdInformationFragment) {
            target = new Pair(new ForeignerIdToCertificateConfirmationAction(ResumeDestination.CI_CERTIFICATE_CONFIRMATION, null), Integer.valueOf(R.id.foreignerIdInformationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToForeignerVisaConfirmation(DocumentConfirmationParcel documentConfirmationParcel) {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.branoDexConfirmationFragment) {
            // The resume destination is always FOREIGNER_VISA_CONFIRMATION, and the parcel is
            // forwarded without a check.
            target = new Pair(new BranoDexConfirmationAction(documentConfirmationParcel, ResumeDestination.FOREIGNER_VISA_CONFIRMATION), Integer.valueOf(R.id.branoDexConfirmationFragment));
        } else if (currentId == R.id.proofOfFundsDocumentConfirmationFragment) {
            target = new Pair(new ForeignerVisaConfirmationAction(documentConfirmationParcel, ResumeDestination.FOREIGNER_VISA_CONFIRMATION), Integer.valueOf(R.id.proofOfFundsDocumentConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToBranoDexType() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.passportConfirmationFragment) {
            // These actions are built from R.id action ids only, so no arguments travel with them.
            target = new Pair(new ActionOnlyNavDirections(R.id.action_PassportConfirmationFragment_to_BranoDexTypeSelectionFragment), Integer.valueOf(R.id.passportConfirmationFragment));
        } else if (currentId == R.id.branoDexConfirmationFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_BranoDexConfirmationFragment_to_BranoDexTypeSelectionFragment), Integer.valueOf(R.id.branoDexConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToLaserNumberInformation() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.thaiIdInformationFragment) {
            // The same action id form as navigateToBranoDexType. Only
            // thaiIdInformationFragment and passportConfirmationFragment are covered.
            target = new Pair(new ActionOnlyNavDirections(R.id.action_ThaiIdInformationFragment_to_LaserNumberInformationFragment), Integer.valueOf(R.id.thaiIdInformationFragment));
        } else if (currentId == R.id.passportConfirmationFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_PassportConfirmationFragment_to_LaserNumberInformationFragment), Integer.valueOf(R.id.passportConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToMainGraph() {
        // This is the only method that supplies an option object, built with
        // R.id.onboarding_nav_graph. It passes no source id and never reads the current
        // destination.
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_global_main_graph), null, new NavOptions.Builder().setPopUpTo(R.id.onboarding_nav_graph, true).build(), 2);
    }

    public final void navigateToMyanmarDocumentType() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.passportConfirmationFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_PassportConfirmationFragment_to_MyanmarDocumentTypeSelectionFragment), Integer.valueOf(R.id.passportConfirmationFragment));
        } else if (currentId == R.id.certificateConfirmationFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_CertificateInformationFragment_to_MyanmarDocumentTypeSelectionFragment), Integer.valueOf(R.id.certificateConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToNationalitySelection(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        // The first three branches forward both arguments unchanged.
        if (currentId == R.id.alroLioInstructionFragment) {
            target = new Pair(new ActionToRegistrationFormFragment(resumeDestination, eKycIndicator), Integer.valueOf(R.id.alroLioInstructionFragment));
        } else if (currentId == R.id.documentRequireFragment) {
            target = new Pair(new DocumentRequireToRegistrationFormDirections(resumeDestination, eKycIndicator), Integer.valueOf(R.id.documentRequireFragment));
        } else if (currentId == R.id.nationalitySelectionFragment) {
            target = new Pair(new ActionSelectNationalityFragmentToRegistrationFormFragment(resumeDestination, eKycIndicator), Integer.valueOf(R.id.nationalitySelectionFragment));
        } else if (currentId == R.id.scanAlroLioFailedFragment) {
            // The three scan failure screens ignore the eKycIndicator argument and always pass
            // EKycIndicator.DEFAULT. The earlier branches forward the caller's value.
            target = new Pair(new ScanAlroLioFailedToRegistrationAction(resumeDestination, EKycIndicator.DEFAULT), Integer.valueOf(R.id.scanAlroLioFailedFragment));
        } else if (currentId == R.id.scanPassportNoMrzDetectedFragment) {
            target = new Pair(new ScanPassportNoMrzToRegistrationFormAction(resumeDestination, EKycIndicator.DEFAULT), Integer.valueOf(R.id.scanPassportNoMrzDetectedFragment));
        } else if (currentId == R.id.scanPassportNoNfcChipDetectedFragment) {
            target = new Pair(new ScanPassportNoNfcChipToRegistrationAction(resumeDestination, EKycIndicator.DEFAULT), Integer.valueOf(R.id.scanPassportNoNfcChipDetectedFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToOnboardingGraph() {
        // This global action is used from any screen, with no current destination check.
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_global_onboarding_nav_graph), null, null, 6);
    }

    public final void navigateToOtherDocumentConfirmation(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination resumeDestination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.otherDocumentInstructionFragment) {
            // From all three start screens the parcel and resume destination are forwarded as
            // given. Only resumeDestination is checked with a_2.o.
            target = new Pair(new ActionOtherDocumentToForeignerIdInformation(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.otherDocumentInstructionFragment));
        } else if (currentId == R.id.passportConfirmationFragment) {
            target = new Pair(new ActionToForeignerIdInformation(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.passportConfirmationFragment));
        } else if (currentId == R.id.certificateConfirmationFragment) {
            target = new Pair(new ActionCertificateInformationToForeignerIdInformation(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.certificateConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    // For OtherDocumentInstructionFragment: its graph action to the camera permission screen,
    // with the back lens (1, as the work-permit back-side scan uses) and no overlay instruction.
    public final void navigateToPermissionRequestScreen(CameraPermissionRequestDestination destination) {
        NavigationHelper.navigate(this, new ActionOtherDocumentToCameraPermissionRequest(1, destination, null), Integer.valueOf(R.id.otherDocumentInstructionFragment), null, 4);
    }

    public final void navigateToPassportInstruction() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.attachSelfieFragment) {
            // Built from action ids only. Just attachSelfieFragment and
            // myanmarDocumentSelectionFragment are covered.
            target = new Pair(new ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_PassportInstructionFragment), Integer.valueOf(R.id.attachSelfieFragment));
        } else if (currentId == R.id.myanmarDocumentSelectionFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_MyanmarDocumentSelectionFragment_PassportInstructionFragment), Integer.valueOf(R.id.myanmarDocumentSelectionFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToPassportMrz(ScanAlroLioParcel scanAlroLioParcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanAlroLioParcel, "scanAlroLioParcel");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.scanPassportInstructionFragment) {
            // The same parcel is forwarded from each of the three start screens.
            target = new Pair(new ActionScanPassportToNfc(scanAlroLioParcel), Integer.valueOf(R.id.scanPassportInstructionFragment));
        } else if (currentId == R.id.passportMrzInformationFragment) {
            target = new Pair(new PassportMrzToScanAlroLioAction(scanAlroLioParcel), Integer.valueOf(R.id.passportMrzInformationFragment));
        } else if (currentId == R.id.scanAlroLioFailedFragment) {
            // This is the same action from the same start screen as the nfc failed branch of
            // navigateToScanAlroLioFailed, so both methods behave alike from that screen.
            target = new Pair(new ScanAlroLioFailedToMrzAction(scanAlroLioParcel), Integer.valueOf(R.id.scanAlroLioFailedFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToAlroLioInstruction(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        // All four branches lead to attach selfie actions, forwarding both arguments unchanged.
        if (currentId == R.id.alroLioInstructionFragment) {
            target = new Pair(new ActionToAttachSelfieFragment(resumeDestination, eKycIndicator), Integer.valueOf(R.id.alroLioInstructionFragment));
        } else if (currentId == R.id.scanPassportProfileInformationFragment) {
            target = new Pair(new ToAttachSelfieAction(resumeDestination, eKycIndicator), Integer.valueOf(R.id.scanPassportProfileInformationFragment));
        } else if (currentId == R.id.workPlaceAddressFragment) {
            target = new Pair(new ResumeToAttachSelfieAction(resumeDestination, eKycIndicator), Integer.valueOf(R.id.workPlaceAddressFragment));
        } else if (currentId == R.id.thaiIdInformationFragment) {
            target = new Pair(new ActionThaiIdInformationFragmentToAttachSelfieFragment(resumeDestination, eKycIndicator), Integer.valueOf(R.id.thaiIdInformationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToPassportResume() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.branoDexConfirmationFragment) {
            // PASSPORT_CONFIRMATION and a null second argument are fixed for both start screens.
            target = new Pair(new ActionBranoDexConfirmationToPassportConfirmation(ResumeDestination.PASSPORT_CONFIRMATION, null), Integer.valueOf(R.id.branoDexConfirmationFragment));
        } else if (currentId == R.id.foreignerIdInformationFragment) {
            target = new Pair(new ForeignerIdToPassportConfirmationAction(ResumeDestination.PASSPORT_CONFIRMATION, null), Integer.valueOf(R.id.foreignerIdInformationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToPermanentAddress(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        // documentRequireFragment and addressFragment are the only start screens. Both forward the
        // resume destination and indicator.
        if (currentId == R.id.documentRequireFragment) {
            target = new Pair(new DocumentRequireToPermanentAddressDirections(resumeDestination, eKycIndicator), Integer.valueOf(R.id.documentRequireFragment));
        } else if (currentId == R.id.addressFragment) {
            target = new Pair(new ActionAddressToPermanentAddress(resumeDestination, eKycIndicator), Integer.valueOf(R.id.addressFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToRegistrationForm(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        // Both branches build address actions from the profile or registration form screens.
        if (currentId == R.id.eKycProfileFormFragment) {
            target = new Pair(new EKycProfileToAddressAction(resumeDestination, eKycIndicator), Integer.valueOf(R.id.eKycProfileFormFragment));
        } else if (currentId == R.id.registrationFormFragment) {
            target = new Pair(new RegistrationFormToAddressAction(resumeDestination, eKycIndicator), Integer.valueOf(R.id.registrationFormFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToScanPassportInstruction() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.scanPassportNoMrzDetectedFragment) {
            // Three start screens, each with its own action id and no arguments.
            target = new Pair(new ActionOnlyNavDirections(R.id.action_ScanPassportNoMrzDetectedFragment_to_ScanPassportInstructionFragment), Integer.valueOf(R.id.scanPassportNoMrzDetectedFragment));
        } else if (currentId == R.id.scanAlroLioFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_ScanAlroLioFragment_to_ScanPassportInstructionFragment), Integer.valueOf(R.id.scanAlroLioFragment));
        } else if (currentId == R.id.passportExpiredFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_PassportExpiredFragment_to_ScanPassportInstructionFragment), Integer.valueOf(R.id.passportExpiredFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToScanAlroLioFailed(ScanAlroLioParcel scanAlroLioParcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanAlroLioParcel, "scanAlroLioParcel");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.scanPassportNoMrzDetectedFragment) {
            // From scanAlroLioFailedFragment this repeats the action used by
            // navigateToPassportMrz.
            target = new Pair(new ScanPassportNoMrzToPassportMrzAction(scanAlroLioParcel), Integer.valueOf(R.id.scanPassportNoMrzDetectedFragment));
        } else if (currentId == R.id.scanAlroLioFailedFragment) {
            target = new Pair(new ScanAlroLioFailedToMrzAction(scanAlroLioParcel), Integer.valueOf(R.id.scanAlroLioFailedFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToScanPassportProfile(ResumeDestination resumeDestination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        // The resume destination is the only argument and is forwarded from both start screens.
        if (currentId == R.id.scanPassportProfileInformationFragment) {
            target = new Pair(new ToEKycProfileFormAction(resumeDestination), Integer.valueOf(R.id.scanPassportProfileInformationFragment));
        } else if (currentId == R.id.branoDexConfirmationFragment) {
            target = new Pair(new ForeignerToEKycProfileFormAction(resumeDestination), Integer.valueOf(R.id.branoDexConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToThaiIdInstruction(ResumeDestination resumeDestination, ThaiIdInformationParcel thaiIdInformationParcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.thaiIdInstructionFragment) {
            target = new Pair(new ActionToThaiIdInformation(resumeDestination, thaiIdInformationParcel), Integer.valueOf(R.id.thaiIdInstructionFragment));
        } else if (currentId == R.id.attachSelfieFragment) {
            // From attachSelfieFragment the thaiIdInformationParcel argument is dropped and null
            // is passed in its place.
            target = new Pair(new ToThaiIdInformationAction(resumeDestination, null), Integer.valueOf(R.id.attachSelfieFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToThaiIdOrWorkPlace(EKycIndicator eKycIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        // Every branch leads to a registration completion action carrying the given indicator. Six
        // start screens are covered, and any other screen passes nulls.
        if (currentId == R.id.workPlaceAddressFragment) {
            target = new Pair(new WorkPlaceAddressToRegistrationCompletionAction(eKycIndicator), Integer.valueOf(R.id.workPlaceAddressFragment));
        } else if (currentId == R.id.attachSelfieFragment) {
            target = new Pair(new ToRegistrationCompletionAction(eKycIndicator), Integer.valueOf(R.id.attachSelfieFragment));
        } else if (currentId == R.id.thaiIdInformationFragment) {
            target = new Pair(new ThaiIdInformationToRegistrationCompletionAction(eKycIndicator), Integer.valueOf(R.id.thaiIdInformationFragment));
        } else if (currentId == R.id.proofOfFundsDocumentConfirmationFragment) {
            target = new Pair(new RegistrationCompletionAction(eKycIndicator), Integer.valueOf(R.id.proofOfFundsDocumentConfirmationFragment));
        } else if (currentId == R.id.foreignerIdInformationFragment) {
            target = new Pair(new ForeignerIdToRegistrationCompletionAction(eKycIndicator), Integer.valueOf(R.id.foreignerIdInformationFragment));
        } else if (currentId == R.id.branoDexConfirmationFragment) {
            target = new Pair(new ActionBranoDexConfirmationToRegistrationCompletion(eKycIndicator), Integer.valueOf(R.id.branoDexConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToUploadSelfie() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.passportConfirmationFragment) {
            // Both branches fix UPLOAD_SELFIE and EKycIndicator.NORMAL, because this method takes
            // no arguments.
            target = new Pair(new ActionToAttachSelfie(ResumeDestination.UPLOAD_SELFIE, EKycIndicator.NORMAL), Integer.valueOf(R.id.passportConfirmationFragment));
        } else if (currentId == R.id.certificateConfirmationFragment) {
            target = new Pair(new ActionCertificateInformationToAttachSelfie(ResumeDestination.UPLOAD_SELFIE, EKycIndicator.NORMAL), Integer.valueOf(R.id.certificateConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    public final void navigateToVisaInstruction() {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.branoDexTypeSelectionFragment) {
            // Built from action ids only. Just the document type selection and visa onboarding
            // screens are covered.
            target = new Pair(new ActionOnlyNavDirections(R.id.action_BranoDexTypeSelectionFragment_to_VisaInstructionFragment), Integer.valueOf(R.id.branoDexTypeSelectionFragment));
        } else if (currentId == R.id.visaInstructionOnboardingFragment) {
            target = new Pair(new ActionOnlyNavDirections(R.id.action_VisaInstructionOnboardingFragment_to_VisaInstructionFragment), Integer.valueOf(R.id.visaInstructionOnboardingFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    /**
     * Seven start screens share this entry, and each forwards the parcel and resume destination
     * unchanged. Only resumeDestination is checked with a_2.o, so documentConfirmationParcel may
     * be null.
     */
    public final void navigateToVisaOrDocumentConfirmation(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination resumeDestination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeDestination, "resumeDestination");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.visaInstructionFragment) {
            target = new Pair(new VisaInstructionToDocumentConfirmationAction(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.visaInstructionFragment));
        } else if (currentId == R.id.otherDocumentInstructionFragment) {
            target = new Pair(new ActionOtherDocumentToBranoDexConfirmation(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.otherDocumentInstructionFragment));
        } else if (currentId == R.id.thaiDriverLicenseInstructionFragment) {
            target = new Pair(new ToBranoDexConfirmationAction(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.thaiDriverLicenseInstructionFragment));
        } else if (currentId == R.id.passportConfirmationFragment) {
            target = new Pair(new ActionToBranoDex(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.passportConfirmationFragment));
        } else if (currentId == R.id.certificateConfirmationFragment) {
            target = new Pair(new ActionCertificateInformationToBranoDexConfirmation(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.certificateConfirmationFragment));
        } else if (currentId == R.id.visaInstructionOnboardingFragment) {
            target = new Pair(new VisaDocumentConfirmationAction(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.visaInstructionOnboardingFragment));
        } else if (currentId == R.id.branoDexConfirmationFragment) {
            target = new Pair(new ForeignerToBranoDexConfirmationAction(documentConfirmationParcel, resumeDestination), Integer.valueOf(R.id.branoDexConfirmationFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    /** Leaves the eKYC (document) flow, back to the screen that opened it. */
    public final void closeKyc() {
        getNavController().popBackStack(R.id.document_nav_graph, true);
    }

    /** The close button of the nationality and NFC-failed screens: leaves the document flow. */
    public final void closeFlow() {
        closeKyc();
    }

    /** The close button of the passport confirmation screen: leaves the document flow. */
    public final void closeDocumentFlow() {
        closeKyc();
    }

    /**
     * The start button of the eKYC onboarding screen: on to the nationality selection, which takes on
     * the onboarding screen's resume destination (navigateToEKycOnboarding's branch for this screen).
     */
    public final void startKyc() {
        navigateToEKycOnboarding(app.ekyc.args.EKycOnboardingFragmentArgs.fromBundle(getNavController().getCurrentBackStackEntry().getArguments()).resumeDestination);
    }

    /** The NFC chip read failed: on to the failed screen. */
    public final void navigateToNfcError() {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_ScanAlroLioFragment_to_ScanAlroLioFailedFragment), Integer.valueOf(R.id.scanAlroLioFragment), null, 4);
    }

    /** No NFC chip was detected in time: on to the no-chip screen. */
    public final void navigateToNfcTimeout() {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_ScanAlroLioFragment_to_ScanPassportNoNfcChipDetectedFragment), Integer.valueOf(R.id.scanAlroLioFragment), null, 4);
    }

    /**
     * Goes on at the step the resume destination names; the consent screens pass ONBOARDING, which
     * continues with eKYC onboarding as DataPrivacyActions does for the DEFAULT flow.
     */
    public final void navigateToResume(ResumeDestination resumeDestination) {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        if (currentId == R.id.consentFragment || currentId == R.id.dataPrivacyFragment) {
            navigateToDataPrivacy(resumeDestination);
        } else {
            navigateToEKycOnboarding(resumeDestination);
        }
    }

    /** Leaves the flow after the session turned invalid: back to the onboarding graph to sign in again. */
    public final void exitFlow() {
        navigateToOnboardingGraph();
    }

    /** Back to the document type selection below the document confirmation screen. */
    public final void popToDocumentTypeSelection() {
        getNavController().popBackStack(R.id.branoDexTypeSelectionFragment, false);
    }

    /**
     * The nationality screen's NFC check passed: on to the NFC (AlroLio) instruction, which the
     * consent screens' ONBOARDING resume destination carries on from. Other screens (the profile
     * form hands its passport parcel here) have no passport scan action and pass null directions.
     */
    public final void navigateToPassportScan(Object value) {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        Pair target = new Pair(null, null);
        if (currentId == R.id.nationalitySelectionFragment) {
            target = new Pair(new app.signup.nationality.ActionSelectNationalityFragmentToAlroLioInstructionFragment(ResumeDestination.ONBOARDING), Integer.valueOf(R.id.nationalitySelectionFragment));
        }
        NavigationHelper.navigate(this, (NavDirections) target.getFirst(), (Integer) target.getSecond(), null, 4);
    }

    /** The eKYC onboarding screen jumps to the step the user left off at (see navigateToResume). */
    public final void navigateToResumeDestination(ResumeDestination resumeDestination) {
        navigateToResume(resumeDestination);
    }

    /**
     * Resumes the form and address steps: ADDRESS goes on from the profile or registration form to
     * the address screen, PERMANENT_ADDRESS to the permanent address, and the later steps on to
     * completion.
     */
    public final void navigateToResumeDestination(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        if (resumeDestination == ResumeDestination.ADDRESS) {
            navigateToRegistrationForm(resumeDestination, eKycIndicator);
        } else if (resumeDestination == ResumeDestination.PERMANENT_ADDRESS) {
            navigateToPermanentAddress(resumeDestination, eKycIndicator);
        } else {
            navigateToThaiIdOrWorkPlace(eKycIndicator);
        }
    }

    /** The registration or profile form is done: on to the step given (the address screen). */
    public final void navigateToNextStep(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        navigateToRegistrationForm(resumeDestination, eKycIndicator);
    }

    /**
     * The eKYC profile form (the passport chip's flow) was submitted: on to the address screen in
     * the NFC flow, as EKycProfileFormConsumer's next-step kind goes on.
     */
    public final void navigateToNextStep() {
        navigateToRegistrationForm(ResumeDestination.ADDRESS, EKycIndicator.NFC);
    }

    /**
     * The passport is confirmed and the user reloaded (forceRefresh only concerns the reload): the
     * signed-in user's state decides the step, as PassportConfirmationCallback's user-state kind
     * does: a complete profile goes on to the selfie, an incomplete one to the document type selection.
     */
    public final void navigateToNextStep(boolean forceRefresh) {
        Fragment source = hostFragment();
        Object userState = new androidx.lifecycle.ViewModelProvider(source.requireActivity())
                .get(com.ralremex.passenger.common.ui.user.UserViewModel.class).getCurrentUserState().getValue();
        if (userState != null) {
            new app.passport2.PassportConfirmationCallback((com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment) source, 8).invoke(userState);
        }
    }

    /** The chosen foreign document type: visa to its instruction, every other type to the document instruction. */
    public final void navigateToDocumentCapture(app.foreigner2.BranoDexTypeUiModel document) {
        if (document.type == BranoDexIndicator.VISA) {
            navigateToVisaInstruction();
        } else {
            NavigationHelper.navigate(this, new app.foreigner.BranoDexToOtherInstructionAction(document.type, null), Integer.valueOf(R.id.branoDexTypeSelectionFragment), null, 4);
        }
    }

    /** The NFC-failed screen's "validate info": on to the MRZ information with the same scan parcel. */
    public final void navigateToNfcScanSuccessFragment(app.passport.nav.ScanAlroLioFailedFragmentArgs args) {
        navigateToScanAlroLioFailed(args.scanAlroLioParcel);
    }

    /**
     * The camera permission is already granted: straight to the camera capture screen (the back
     * camera), which the document graph reaches by its destination id from the instruction.
     */
    public final void navigateToCameraCaptureScreen(Object workPermitInstructionParcel) {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.cameraCaptureFragment), Integer.valueOf(R.id.otherDocumentInstructionFragment), null, 4);
    }

    /** The selfie screen's camera buttons: the permission request, then the front camera capture. */
    public final void openSelfieCamera() {
        navigateToDocumentInstruction(0, CameraPermissionRequestDestination.CAMERA_CAPTURE, null);
    }

    /** The registration is complete: on to the main graph. */
    public final void finishRegistration() {
        navigateToMainGraph();
    }

    /**
     * The Thai ID information screen opened to resume a later step: on to the selfie, the step
     * after the Thai ID information.
     */
    public final void resumeFlow(EKycIndicator eKycIndicator) {
        navigateToAlroLioInstruction(ResumeDestination.UPLOAD_SELFIE, eKycIndicator);
    }

    /** The selfie screen's UPLOAD_PASSPORT resume step: the passport instruction. */
    public final void navigateToUploadPassport() {
        navigateToPassportInstruction();
    }

    /**
     * The selfie screen resumes at a later document step: the passport or certificate confirmation
     * when the destination names one, otherwise the document instruction the launcher opens
     * (not the free flow).
     */
    public final void resumeFlow(Object user, ResumeDestination destination, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> instructionLauncher) {
        if (destination == ResumeDestination.PASSPORT_CONFIRMATION) {
            NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_PassportConfirmationFragment), Integer.valueOf(R.id.attachSelfieFragment), null, 4);
        } else if (destination == ResumeDestination.CI_CERTIFICATE_CONFIRMATION) {
            NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_CertificateConfirmationFragment), Integer.valueOf(R.id.attachSelfieFragment), null, 4);
        } else {
            instructionLauncher.invoke(Boolean.FALSE);
        }
    }

    /** A document confirmation screen's matched document: the BranoDex document confirmation. */
    public final void toDocumentConfirmation(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination resumeDestination) {
        navigateToVisaOrDocumentConfirmation(documentConfirmationParcel, resumeDestination);
    }

    /** A matched foreigner ID card: the foreigner ID information screen. */
    public final void toIdCardConfirmation(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination resumeDestination) {
        navigateToOtherDocumentConfirmation(documentConfirmationParcel, resumeDestination);
    }

    /** A matched financial document: the proof-of-funds confirmation. */
    public final void toFinancialConfirmation(DocumentConfirmationParcel documentConfirmationParcel, ResumeDestination resumeDestination) {
        navigateToBranoDexOther(documentConfirmationParcel, resumeDestination);
    }

    /** The instruction screens' camera button: the camera permission request (see navigateToDocumentInstruction). */
    public final void requestPermission(int lensFacing, CameraPermissionRequestDestination destination, String instruction) {
        navigateToDocumentInstruction(lensFacing, destination, instruction);
    }

    /** The help (BrinoZa) screen with the given indicator. */
    public final void openBrinoZa(BrinoZaIndicator brinoZaIndicator) {
        navigateToCareIndicator(brinoZaIndicator);
    }

    /** The help (BrinoZa) screen with the given indicator. */
    public final void navigateTo(BrinoZaIndicator brinoZaIndicator) {
        navigateToCareIndicator(brinoZaIndicator);
    }

    /** The certificate confirmation screen's help button: the eKYC help (BrinoZa) screen. */
    public final void navigateToHelpCenter() {
        navigateToCareIndicator(BrinoZaIndicator.E_KYC);
    }

    /** The selfie screen resumes at the identity certificate confirmation. */
    public final void navigateTo(ResumeDestination resumeDestination) {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_CertificateConfirmationFragment), Integer.valueOf(R.id.attachSelfieFragment), null, 4);
    }

    /** The selfie screen resumes at the passport confirmation. */
    public final void navigateToPassport(ResumeDestination resumeDestination) {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_PassportConfirmationFragment), Integer.valueOf(R.id.attachSelfieFragment), null, 4);
    }

    /** The chip was read: the scanned passport's profile information. */
    public final void navigateToPassportInfo(Object passportMrzParcel) {
        navigateToDocumentRequireFromNfc((PassportMrzParcel) passportMrzParcel, ResumeDestination.SCAN_PASSPORT_PROFILE_INFORMATION);
    }

    /** The NFC-failed screen's "continue without scanning": the registration form. */
    public final void startNfcIncompleteScanJourney(app.passport.nav.ScanAlroLioFailedFragmentArgs args) {
        navigateToNationalitySelection(ResumeDestination.ONBOARDING, EKycIndicator.DEFAULT);
    }

    /** Back from the registration form once it has been proceeded from: the previous screen. */
    public final void returnToPreviousStep() {
        popBackStack();
    }

    /** The flow indicator a document screen set on leaving (kept for the next step of the flow). */
    private Object indicator;

    /** The document screens reset the flow (or document) indicator they go on with. */
    public final void setIndicator(Object indicator) {
        this.indicator = indicator;
    }

    /**
     * The selfie screen's instruction launcher: the free flow lets the user pick the document
     * (the Myanmar document selection), otherwise the passport instruction follows.
     */
    public final void openInstruction(boolean freeFlow) {
        if (freeFlow) {
            NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_MyanmarDocumentSelectionFragment), Integer.valueOf(R.id.attachSelfieFragment), null, 4);
        } else {
            navigateToPassportInstruction();
        }
    }

    /** The selfie of the NFC flow is done (the passport was read by NFC before): on to completion. */
    public final void startNfcFlow(EKycIndicator eKycIndicator) {
        navigateToThaiIdOrWorkPlace(eKycIndicator);
    }

    /** The work-permit upload: the camera permission request, then the work-permit capture. */
    public final void navigateToWorkPermitDocumentUpload() {
        navigateToPermissionRequestScreen(CameraPermissionRequestDestination.CAMERA_CAPTURE);
    }

    /** The upload of the other listed documents: the camera permission request, then the common capture. */
    public final void navigateToDefaultDocumentUpload() {
        navigateToPermissionRequestScreen(CameraPermissionRequestDestination.COMMON_CAMERA_CAPTURE);
    }

    /** The foreign document was uploaded: on to the registration completion. */
    public final void navigateToDocumentUploaded() {
        navigateToThaiIdOrWorkPlace(EKycIndicator.NORMAL);
    }

    /** A primary document is still needed: the document type selection. */
    public final void navigateToPrimaryDocuments() {
        navigateToBranoDexType();
    }

    /** A secondary document is still needed: the further (tertiary) document type selection. */
    public final void navigateToSecondaryDocuments() {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_BranoDexConfirmationFragment_to_TertiaryDocumentTypeSelectionFragment), Integer.valueOf(R.id.branoDexConfirmationFragment), null, 4);
    }

    /**
     * The document step is submitted (the Thai ID information, the proof of funds, the foreigner ID):
     * on to the registration completion with the flow indicator, as navigateToThaiIdOrWorkPlace does
     * from those screens.
     */
    public final void startEKyc(EKycIndicator eKycIndicator) {
        navigateToThaiIdOrWorkPlace(eKycIndicator);
    }

    /** See startEKyc. */
    public final void openEKyc(EKycIndicator eKycIndicator) {
        startEKyc(eKycIndicator);
    }

    /** The proof of funds is confirmed: on to the registration completion. */
    public final void openNextStep() {
        navigateToThaiIdOrWorkPlace(EKycIndicator.NORMAL);
    }

    /** Leaving the proof of funds once eKYC has started: the (visa) document confirmation. */
    public final void openDocumentConfirmation(DocumentConfirmationParcel documentConfirmationParcel) {
        navigateToForeignerVisaConfirmation(documentConfirmationParcel);
    }

    /** The chip scan goes on: the scanned passport's profile information. */
    public final void proceed() {
        NavigationHelper.navigate(this, new ActionOnlyNavDirections(R.id.action_ScanAlroLioFragment_to_ScanPassportProfileInformationFragment), Integer.valueOf(R.id.scanAlroLioFragment), null, 4);
    }

    /** The registration completion toolbar's back button: the previous screen. */
    public final void onToolbarBackPress() {
        popBackStack();
    }

    /**
     * The DEFAULT flow's submit on the registration completion screen goes straight home; the
     * event name (empty when the address eKYC event is off) was already recorded by the caller.
     */
    public final void onDocumentsSubmitted(String eventName) {
        finishRegistration();
    }

    /** The certificate instruction screen without an applicant: back to the document type selection. */
    public final void backToDocuments() {
        popToDocumentTypeSelection();
    }

    /**
     * Directions to a destination of the graph by its id (NavController.navigate takes a
     * destination id as well as an action id), with the arguments the screen reads, for the steps
     * whose start screen has no graph action to it.
     */
    private static NavDirections toDestination(final int destinationId, final android.os.Bundle arguments) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return destinationId;
            }

            @Override
            public android.os.Bundle getArguments() {
                return arguments;
            }
        };
    }

    /** The document requirement screen's NFC flow: the scanned passport's profile (see navigateToDocumentRequireFromNfc). */
    public final void navigateToNfc(PassportMrzParcel passportMrzParcel, ResumeDestination resumeDestination) {
        navigateToDocumentRequireFromNfc(passportMrzParcel, resumeDestination);
    }

    /**
     * The document requirement screen resumes the document steps at the step the resume
     * destination names, by the screen's graph actions: the eKYC onboarding, the scanned passport's
     * profile, the permanent or work place address; every other step starts at the registration
     * form, which carries the destination on.
     */
    public final void navigateToDocumentScan(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        if (resumeDestination == ResumeDestination.ONBOARDING) {
            navigateToEKyc(resumeDestination, eKycIndicator);
        } else if (resumeDestination == ResumeDestination.SCAN_PASSPORT_PROFILE_INFORMATION) {
            navigateToDocumentRequireFromNfc(null, resumeDestination);
        } else if (resumeDestination == ResumeDestination.PERMANENT_ADDRESS) {
            navigateToPermanentAddress(resumeDestination, eKycIndicator);
        } else if (resumeDestination == ResumeDestination.WORKPLACE_ADDRESS) {
            navigateToDocumentRequire(resumeDestination, eKycIndicator);
        } else {
            navigateToNationalitySelection(resumeDestination, eKycIndicator);
        }
    }

    /**
     * The OTP step: the OTP screen needs the phone number it was sent to, which the document flow
     * does not hold, so the flow goes back to the onboarding graph, whose phone entry requests it.
     */
    public final void navigateToOtp(ResumeDestination resumeDestination) {
        navigateToOnboardingGraph();
    }

    /** The document requirement screen: on to the eKYC onboarding with the resume destination. */
    public final void navigateToEKyc(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        NavigationHelper.navigate(this, new DocumentRequireToEKycOnboardingDirections(resumeDestination), Integer.valueOf(R.id.documentRequireFragment), null, 4);
    }

    /** The document requirement screen: the person's details (the eKYC profile form) with the resume destination. */
    public final void navigateToPersons(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        NavigationHelper.navigate(this, toDestination(R.id.eKycProfileFormFragment, new ToEKycProfileFormAction(resumeDestination).getArguments()), Integer.valueOf(R.id.documentRequireFragment), null, 4);
    }

    /**
     * The address screen resumed at ADDRESS could not go on: the NFC (AlroLio) instruction, to read
     * the passport chip, carrying the address step on.
     */
    public final void navigateToNfcReminder() {
        NavigationHelper.navigate(this, toDestination(R.id.alroLioInstructionFragment, new app.signup.nationality.ActionSelectNationalityFragmentToAlroLioInstructionFragment(ResumeDestination.ADDRESS).getArguments()), Integer.valueOf(R.id.addressFragment), null, 4);
    }

    /** The certificate instruction screen: on to the selfie step (the applicant's documents are done). */
    public final void openSelfieInstruction(int applicantNo) {
        NavigationHelper.navigate(this, toDestination(R.id.attachSelfieFragment, new ActionCertificateInformationToAttachSelfie(ResumeDestination.UPLOAD_SELFIE, EKycIndicator.NORMAL).getArguments()), Integer.valueOf(R.id.certificateInstructionFragment), null, 4);
    }

    /** Back to the primary applicant's screen the certificate instruction was opened from (it keeps its request). */
    public final void openPrimaryInfoScreen(Object primaryApplicantRequest) {
        popBackStack();
    }

    /** Back to the secondary applicant's screen the certificate instruction was opened from (it keeps its request). */
    public final void openSecondaryInfoScreen(Object secondaryApplicantRequest) {
        popBackStack();
    }

    /** The certificate instruction's camera: the camera permission, then the back camera capture. */
    public final void openLicenseCapture() {
        navigateToDocumentInstruction(1, CameraPermissionRequestDestination.CAMERA_CAPTURE, null);
    }

    /**
     * The certificate is confirmed and the profile reloaded: the user's documents pick the next step
     * (DocumentConfirmationConsumer kind 0; isResume hands on the screen's own resume destination).
     */
    public final void navigateToSubmitProfile(Object userProfile, boolean isResume) {
        Fragment source = hostFragment();
        Object userState = new androidx.lifecycle.ViewModelProvider(source.requireActivity())
                .get(com.ralremex.passenger.common.ui.user.UserViewModel.class).getCurrentUserState().getValue();
        new app.signup.certificate.DocumentConfirmationConsumer((com.ralremex.passenger.common.ui.base.BaseViewBindingFragment) source, isResume, 0).accept(userState);
    }

    /** The document confirmation screen's help button: the help (BrinoZa) screen with the given indicator. */
    public final void openDocument(BrinoZaIndicator brinoZaIndicator) {
        navigateToCareIndicator(brinoZaIndicator);
    }

    /** The document confirmation screen's retake: the instruction of the confirmed document's type (see navigateToBranoDexConfirmation). */
    public final void navigateWithIndicator(BranoDexIndicator branoDexIndicator) {
        navigateToBranoDexConfirmation(branoDexIndicator);
    }

    /** The passport is confirmed and the profile is complete: on to the selfie. */
    public final void navigateOnComplete() {
        navigateToUploadSelfie();
    }

    /** The passport is confirmed but the profile still lacks documents: the document type selection. */
    public final void navigateOnIncomplete() {
        navigateToBranoDexType();
    }
    /**
     * The registration form (source) is done: on to the step given, with the form's eKYC flow
     * (its "flowIndicator" argument: THAI stays THAI, every other flow goes on as NORMAL).
     */
    @Override
    public void navigateToNextStep(androidx.fragment.app.Fragment source, ResumeDestination resumeDestination) {
        android.os.Bundle arguments = source.getArguments();
        Object flowIndicator = arguments != null ? arguments.get("flowIndicator") : null;
        navigateToNextStep(resumeDestination, flowIndicator == EKycIndicator.THAI ? EKycIndicator.THAI : EKycIndicator.NORMAL);
    }
}
