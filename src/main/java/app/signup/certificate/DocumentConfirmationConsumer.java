/*
 * Receives a session value from an RxJava stream and, when it carries a user profile, picks the
 * next onboarding step from the profile's nationality and documents. Each branch first reduces the
 * documents to an AddressListEvent pair of destination and indicator by testing predicates in a
 * fixed priority order. It then chooses the resume destination and finally maps the destination
 * through an ordinal table to a navigator call on the owning fragment.
 */
package app.signup.certificate;

import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.core.AddressListEvent;
import app.navigation.actions.NavigationHelper;
import app.navigation.foreigner.BranoDexSwitchMaps;
import app.onboarding.navigation.OnboardingNavigator;
import app.passport2.DocumentFilter;
import app.passport2.PassportConfirmationFragmentArgs;
import app.passport2.ResumeDestinationSwitchMap;
import app.payment.UserProfile;
import app.profile2.DispatchLambda;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui.dispatch.NavigateToAction;
import app.ui.util.UiUtils;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationFragment;
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment;

import java.util.List;

/**
 * Routes the user to the next document confirmation screen once the profile state arrives.
 * kind 0: certificate confirmation, 1: foreigner document confirmation, otherwise: passport confirmation.
 */
public final class DocumentConfirmationConsumer implements Consumer {
    /**
     * accept casts this to the fragment type that kind selects, so a mismatched pair given to the
     * constructor throws ClassCastException.
     */
    public final BaseViewBindingFragment fragment;
    /**
     * When true, the resume destination comes from the fragment's navigation arguments. When
     * false, it is the destination matched from the documents, which then must not be null.
     */
    public final boolean isInputFormRequired;
    /**
     * 0 and 1 pick their own branches; any other value runs the passport branch.
     */
    public final int kind;

    public DocumentConfirmationConsumer(BaseViewBindingFragment fragment, boolean isInputFormRequired, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.isInputFormRequired = isInputFormRequired;
    }

    /**
     * obj must be an ImageFile, or the casts in each branch throw.
     */
    @Override
    public final void accept(Object obj) {
        // Holds the (destination, indicator) pair; a (null, null) pair means no rule matched.
        AddressListEvent addressListEvent;
        switch (this.kind) {
            case 0:
                CertificateConfirmationFragment certificateFragment = (CertificateConfirmationFragment) this.fragment;
                ImageFile imageFile = (ImageFile) obj;
                int certificateStable = CertificateConfirmationFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificateFragment, "this$0");
                UserProfile userProfile = null;
                // Only the LoggedInNonVerified state carries a profile; any other ImageFile leaves
                // userProfile null, and the call returns without navigating.
                LoggedInNonVerified loggedInNonVerified = imageFile instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile : null;
                if (loggedInNonVerified != null) {
                    userProfile = loggedInNonVerified.userProfile;
                }
                if (userProfile != null) {
                    // A Myanmar profile needs a Myanmar document or a third-type document before
                    // any confirmation screen; with neither, the pair becomes type selection with
                    // no indicator.
                    if (userProfile.isMyanmarNationality()) {
                        List documents = userProfile.documents;
                        boolean hasMyanmarDocument = UiUtils.anyMatch(documents, DispatchLambda.DOCUMENT_MYANMAR_CHECK);
                        boolean hasThirdDocument = UiUtils.anyMatch(documents, DocumentPermissionLambda.MyanmarThirdDocument);
                        if (hasMyanmarDocument || hasThirdDocument) {
                            // The first matching predicate wins, so a profile holding both a pink
                            // card and a work permit receipt resolves to PINK_CARD_CONFIRMATION;
                            // the order of these tests is the priority.
                            if (UiUtils.anyMatch(documents, DocumentPermissionLambda.PinkCardDocument)) {
                                addressListEvent = new AddressListEvent(ResumeDestination.PINK_CARD_CONFIRMATION, BranoDexIndicator.PINK_CARD);
                            } else if (UiUtils.anyMatch(documents, DocumentPermissionLambda.MyanmarWorkIdDocument)) {
                                addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD);
                            } else if (UiUtils.anyMatch(documents, DocumentPermissionLambda.WorkPermitBoiDocument)) {
                                addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.WHITE_CARD_BOI);
                            } else if (UiUtils.anyMatch(documents, DocumentPermissionLambda.WorkPermitMouDocument)) {
                                addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.WHITE_CARD_MOU);
                            } else if (UiUtils.anyMatch(documents, DocumentPermissionLambda.WorkPermitBlueDocument)) {
                                addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.BLUE_BOOK);
                            } else if (UiUtils.anyMatch(documents, DocumentPermissionLambda.WorkPermitReceiptDocument)) {
                                addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.RECEIPT);
                            } else if (UiUtils.anyMatch(documents, DocumentPermissionLambda.VisaDocument) && hasThirdDocument) {
                                addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_VISA_CONFIRMATION, BranoDexIndicator.VISA);
                            } else {
                                addressListEvent = new AddressListEvent(null, null);
                            }
                        } else {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION, null);
                        }
                    } else if (UiUtils.anyMatch(userProfile.documents, DocumentPermissionLambda.FrontWorkPermitDocument)) {
                        addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.WORK_PERMIT);
                    } else if (UiUtils.anyMatch(userProfile.documents, DocumentPermissionLambda.VisaDocumentAlt)) {
                        addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_VISA_CONFIRMATION, BranoDexIndicator.VISA);
                    } else if (UiUtils.anyMatch(userProfile.documents, DocumentPermissionLambda.DrivingLicenseDocument)) {
                        addressListEvent = new AddressListEvent(ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION, BranoDexIndicator.THAI_DRIVER_LICENSE);
                    } else if (UiUtils.anyMatch(userProfile.documents, DocumentPermissionLambda.OtherGovernmentIdDocument)) {
                        addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_ID_CARD_CONFIRMATION, BranoDexIndicator.ID_CARD);
                    } else if (UiUtils.anyMatch(userProfile.documents, DocumentPermissionLambda.PinkCardDocumentAlt)) {
                        addressListEvent = new AddressListEvent(ResumeDestination.PINK_CARD_CONFIRMATION, BranoDexIndicator.PINK_CARD);
                    } else if (UiUtils.noneMatch(userProfile.documents, DocumentPermissionLambda.SecondaryDocument)) {
                        addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION, null);
                    } else {
                        addressListEvent = new AddressListEvent(null, null);
                    }
                    // The indicator is null only for type selection and for the empty pair.
                    ResumeDestination destination = (ResumeDestination) addressListEvent.first;
                    BranoDexIndicator branoDexIndicator = (BranoDexIndicator) addressListEvent.second;
                    ResumeDestination resumeDestination;
                    // When a form must still be filled, the user resumes where the navigation
                    // arguments say rather than at the newly matched screen.
                    if (this.isInputFormRequired) {
                        resumeDestination = certificateFragment.navArgsLazy.getValue().resumeDestination;
                    } else {
                        // checkNotNull throws when nothing matched, so this path expects the
                        // profile to hold at least one qualifying document or to qualify for type
                        // selection.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(destination);
                        resumeDestination = destination;
                    }
                    // The screen is chosen from the matched document; the resume destination is passed along.
                    switch (destination == null ? -1 : CertificateDestinationSwitchMap.$SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination[destination.ordinal()]) {
                        case 1:
                            // Reached for FOREIGNER_DOCUMENT_TYPE_SELECTION from either
                            // nationality path, since this branch does not test nationality again.
                            certificateFragment.getDocumentNavigator().navigateToMyanmarDocumentType();
                            return;
                        case 6:
                            // Only FOREIGNER_ID_CARD_CONFIRMATION reaches here, and its pair
                            // always carries ID_CARD, so the non-null check holds.
                            OnboardingNavigator documentNavigator = certificateFragment.getDocumentNavigator();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(branoDexIndicator);
                            documentNavigator.toIdCardConfirmation(new DocumentConfirmationParcel(branoDexIndicator, null), resumeDestination);
                            return;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // Visa, work permit, Thai driving licence and pink card destinations
                            // (table values 2 to 5) share the generic confirmation route, each
                            // carrying its matched indicator.
                            OnboardingNavigator documentNavigator2 = certificateFragment.getDocumentNavigator();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(branoDexIndicator);
                            documentNavigator2.toDocumentConfirmation(new DocumentConfirmationParcel(branoDexIndicator, null), resumeDestination);
                            return;
                        default:
                            // Returns without calling the navigator.
                            return;
                    }
                }
                return;
            case 1:
                // Foreigner confirmation branch: the same ImageFile unpacking, but the outcome
                // also depends on the indicator in the fragment's navigation arguments.
                BranoDexConfirmationFragment foreignerFragment = (BranoDexConfirmationFragment) this.fragment;
                ImageFile imageFile2 = (ImageFile) obj;
                int foreignerStable = BranoDexConfirmationFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foreignerFragment, "this$0");
                UserProfile userProfile2 = null;
                LoggedInNonVerified loggedInNonVerified2 = imageFile2 instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile2 : null;
                if (loggedInNonVerified2 != null) {
                    userProfile2 = loggedInNonVerified2.userProfile;
                }
                if (userProfile2 != null) {
                    // Only a Myanmar profile confirming a VISA document continues to the
                    // financial-document checks; every other profile goes straight to eKYC at the
                    // end of this branch.
                    if (userProfile2.isMyanmarNationality() && foreignerFragment.getNavArgs().branoDexParcel.getDocumentIndicator() == BranoDexIndicator.VISA) {
                        // Without a tertiary-type document the user must choose one first, so the
                        // screen moves to TertiaryDocumentTypeSelectionFragment and this call
                        // ends.
                        if (UiUtils.noneMatch(userProfile2.documents, DocumentPermissionLambda.MyanmarThirdDocumentAltTwo)) {
                            NavigationHelper.navigate(foreignerFragment.getDocumentNavigator(), new NavigateToAction(R.id.action_BranoDexConfirmationFragment_to_TertiaryDocumentTypeSelectionFragment), R.id.branoDexConfirmationFragment, null, 4);
                            return;
                        }
                        // Financial balance outranks investment portfolio, which outranks
                        // statement; a profile with none of them yields the empty pair.
                        if (UiUtils.anyMatch(userProfile2.documents, DocumentPermissionLambda.FinancialBalanceDocument)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FINANCIAL_BALANCE_CONFIRMATION, BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION);
                        } else if (UiUtils.anyMatch(userProfile2.documents, DocumentPermissionLambda.FinancialInvestmentDocument)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FINANCIAL_INVESTMENT_CONFIRMATION, BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO);
                        } else if (UiUtils.anyMatch(userProfile2.documents, DocumentPermissionLambda.FinancialStatementDocument)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FINANCIAL_STATEMENT_CONFIRMATION, BranoDexIndicator.FINANCIAL_STATEMENT);
                        } else {
                            addressListEvent = new AddressListEvent(null, null);
                        }
                        ResumeDestination destination2 = (ResumeDestination) addressListEvent.first;
                        BranoDexIndicator branoDexIndicator2 = (BranoDexIndicator) addressListEvent.second;
                        ResumeDestination resumeDestination2;
                        // Same rule as the certificate branch: form-required flows keep the
                        // nav-argument destination, others need a non-null matched one.
                        if (this.isInputFormRequired) {
                            resumeDestination2 = foreignerFragment.getNavArgs().resumeDestination;
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(destination2);
                            resumeDestination2 = destination2;
                        }
                        // Case values come from BranoDexSwitchMaps; 1 and 2 use the generic
                        // confirmation route and 3 the financial route. Anything else, including
                        // -1 for a null destination, navigates nowhere.
                        switch (destination2 == null ? -1 : BranoDexSwitchMaps.$EnumSwitchMapping$1[destination2.ordinal()]) {
                            case 1:
                            case 2:
                                OnboardingNavigator documentNavigator3 = foreignerFragment.getDocumentNavigator();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(branoDexIndicator2);
                                documentNavigator3.toDocumentConfirmation(new DocumentConfirmationParcel(branoDexIndicator2, null), resumeDestination2);
                                return;
                            case 3:
                                OnboardingNavigator documentNavigator4 = foreignerFragment.getDocumentNavigator();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(branoDexIndicator2);
                                documentNavigator4.toFinancialConfirmation(new DocumentConfirmationParcel(branoDexIndicator2, null), resumeDestination2);
                                return;
                            default:
                                return;
                        }
                    }
                    // Non-Myanmar profiles, and Myanmar profiles confirming any indicator other
                    // than VISA, start normal eKYC.
                    foreignerFragment.getDocumentNavigator().startEKyc(EKycIndicator.NORMAL);
                    return;
                }
                return;
            default:
                // Passport branch: same unpacking; when a profile is present, the matching mirrors
                // the certificate branch with DocumentFilter predicates.
                PassportConfirmationFragment passportFragment = (PassportConfirmationFragment) this.fragment;
                ImageFile imageFile3 = (ImageFile) obj;
                int passportStable = PassportConfirmationFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passportFragment, "this$0");
                UserProfile userProfile3 = null;
                LoggedInNonVerified loggedInNonVerified3 = imageFile3 instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile3 : null;
                if (loggedInNonVerified3 != null) {
                    userProfile3 = loggedInNonVerified3.userProfile;
                }
                if (userProfile3 != null) {
                    if (userProfile3.isMyanmarNationality()) {
                        List documents2 = userProfile3.documents;
                        // For Myanmar profiles, MyanmarSecondaryDocument takes the place of the
                        // certificate branch's Myanmar document check in the gate below.
                        boolean hasSecondaryDocument = UiUtils.anyMatch(documents2, DocumentPermissionLambda.MyanmarSecondaryDocument);
                        boolean hasThirdDocument2 = UiUtils.anyMatch(documents2, DocumentFilter.MYANMAR_THIRD_DOCUMENT);
                        // With neither a secondary nor a third-type document, type selection is
                        // chosen before any specific document is tested.
                        if (!hasSecondaryDocument && !hasThirdDocument2) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION, null);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.PINK_CARD_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.PINK_CARD_CONFIRMATION, BranoDexIndicator.PINK_CARD);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.MYANMAR_WORK_ID_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.WORK_PERMIT_BOI_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.WHITE_CARD_BOI);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.WORK_PERMIT_MOU_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.WHITE_CARD_MOU);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.WORK_PERMIT_BLUE_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.BLUE_BOOK);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.WORK_PERMIT_RECEIPT_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.RECEIPT);
                        } else if (UiUtils.anyMatch(documents2, DocumentFilter.VISA_DOCUMENT) && hasThirdDocument2) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_VISA_CONFIRMATION, BranoDexIndicator.VISA);
                        } else {
                            addressListEvent = new AddressListEvent(null, null);
                        }
                    } else {
                        // Other nationalities: the first match wins in the order front work
                        // permit, alternate visa, driving licence, other government ID, alternate
                        // pink card; type selection applies only if no secondary document exists.
                        List documents3 = userProfile3.documents;
                        if (UiUtils.anyMatch(documents3, DocumentFilter.FRONT_WORK_PERMIT_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, BranoDexIndicator.WORK_PERMIT);
                        } else if (UiUtils.anyMatch(documents3, DocumentFilter.VISA_DOCUMENT_ALT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_VISA_CONFIRMATION, BranoDexIndicator.VISA);
                        } else if (UiUtils.anyMatch(documents3, DocumentFilter.DRIVING_LICENSE_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION, BranoDexIndicator.THAI_DRIVER_LICENSE);
                        } else if (UiUtils.anyMatch(documents3, DocumentFilter.OTHER_GOVERNMENT_ID_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_ID_CARD_CONFIRMATION, BranoDexIndicator.ID_CARD);
                        } else if (UiUtils.anyMatch(documents3, DocumentFilter.PINK_CARD_DOCUMENT_ALT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.PINK_CARD_CONFIRMATION, BranoDexIndicator.PINK_CARD);
                        } else if (UiUtils.noneMatch(documents3, DocumentFilter.SECONDARY_DOCUMENT)) {
                            addressListEvent = new AddressListEvent(ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION, null);
                        } else {
                            addressListEvent = new AddressListEvent(null, null);
                        }
                    }
                    ResumeDestination destination3 = (ResumeDestination) addressListEvent.first;
                    BranoDexIndicator branoDexIndicator3 = (BranoDexIndicator) addressListEvent.second;
                    ResumeDestination resumeDestination3;
                    // The resume destination is chosen as in the other branches; the non-null
                    // check applies only when no form is required.
                    if (this.isInputFormRequired) {
                        resumeDestination3 = passportFragment.navArgsLazy.getValue().resumeDestination;
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(destination3);
                        resumeDestination3 = destination3;
                    }
                    // Case numbers are read from ResumeDestinationSwitchMap rather than
                    // CertificateDestinationSwitchMap; a null destination becomes -1 and reaches
                    // default.
                    switch (destination3 == null ? -1 : ResumeDestinationSwitchMap.$SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination[destination3.ordinal()]) {
                        case 1:
                            // Unlike the certificate branch, this case checks nationality again,
                            // so Myanmar profiles get the Myanmar type list and others the
                            // BranoDex type list.
                            if (userProfile3.isMyanmarNationality()) {
                                passportFragment.getDocumentNavigator().navigateToMyanmarDocumentType();
                                return;
                            } else {
                                passportFragment.getDocumentNavigator().navigateToBranoDexType();
                                return;
                            }
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // Values 2 to 5 share the generic confirmation route and 6 the ID card
                            // route; each passes the matched indicator, which must be non-null.
                            OnboardingNavigator documentNavigator5 = passportFragment.getDocumentNavigator();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(branoDexIndicator3);
                            documentNavigator5.toDocumentConfirmation(new DocumentConfirmationParcel(branoDexIndicator3, null), resumeDestination3);
                            return;
                        case 6:
                            OnboardingNavigator documentNavigator6 = passportFragment.getDocumentNavigator();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(branoDexIndicator3);
                            documentNavigator6.toIdCardConfirmation(new DocumentConfirmationParcel(branoDexIndicator3, null), resumeDestination3);
                            return;
                        default:
                            // Unmapped, null or unmatched destinations return without navigating.
                            return;
                    }
                }
                return;
        }
    }
}
