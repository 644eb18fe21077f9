/*
 * Reacts to values emitted for the document confirmation screen, and the id given at construction
 * picks one of eight behaviours in accept. Id 0 turns an incoming parcel into a UI model that
 * carries opened image streams and pushes it into the confirmation view model, while id 1 renders
 * such a model into the screen's views and header. Ids 2 and 3 start user lookups, 4 toggles the
 * loading dialog, 5 shows errors and 6 navigates back. Any other id picks the next step from the
 * loaded user's profile and documents. The fragment is the state every branch reads or drives.
 */
package app.navigation.foreigner;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.error.document.DocumentsError;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.custom.DocumentView;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.binding.BranoDexConfirmationBinding;
import kotlin.Unit;
import app.branodex.DocumentMappers;
import app.branodex.DocumentUiModel;
import app.branodex.BranoDexConfirmationUiModel;
import app.navigation.actions.NavigationHelper;
import app.payment.UserProfile;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.signup.certificate.DocumentConfirmationConsumer;
import app.signup.certificate.DocumentPermissionLambda;
import app.ui.dispatch.NavigateToAction;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.util.UiUtils;
import app.ui2.ViewUtilsKt;
import app.user.UserLoader;

public final class BranoDexConfirmationFragmentObserver implements Consumer {
    /**
     * Chooses the branch taken in accept, and is fixed for the instance's life.
     */
    public final int id;
    public final BranoDexConfirmationFragment fragment;

    public BranoDexConfirmationFragmentObserver(BranoDexConfirmationFragment branoDexConfirmationFragment, int id) {
        this.id = id;
        this.fragment = branoDexConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) throws FileNotFoundException {
        // Fallback handed to the image loader when the back document has no file path, so it
        // always receives a non-null string.
        String str = "";
        switch (this.id) {
            case 0:
                DocumentConfirmationParcel documents = (DocumentConfirmationParcel) obj;
                int i8 = BranoDexConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DocumentConfirmationParcel.ForeignerDocuments documents2 = documents.getDocuments();
                DocumentConfirmationParcel.Document frontDocument;
                Uri uri;
                // The front stream is opened only when the parcel has documents, a front document
                // and a URI; any missing link leaves it null. A FileNotFoundException here
                // propagates directly since nothing else is open yet.
                InputStream openInputStream = (documents2 == null || (frontDocument = documents2.getFrontDocument()) == null || (uri = frontDocument.getUri()) == null) ? null : this.fragment.requireActivity().getContentResolver().openInputStream(uri);
                DocumentConfirmationParcel.ForeignerDocuments documents3 = documents.getDocuments();
                DocumentConfirmationParcel.Document backDocument;
                Uri uri2;
                InputStream openInputStream2;
                // If opening the back stream throws FileNotFoundException, the already opened
                // front stream is closed before the exception is rethrown. A failure while closing
                // is ignored, so the caller sees the original error.
                try {
                    openInputStream2 = (documents3 == null || (backDocument = documents3.getBackDocument()) == null || (uri2 = backDocument.getUri()) == null) ? null : this.fragment.requireActivity().getContentResolver().openInputStream(uri2);
                } catch (FileNotFoundException e) {
                    if (openInputStream != null) {
                        try {
                            openInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw e;
                }
                // Each side present in the mapped model gets its stream attached, which may be
                // null; a side absent from the model stays null.
                BranoDexConfirmationUiModel fromParcel = DocumentMappers.fromParcel(documents);
                DocumentUiModel documentUiModel = fromParcel.frontDocument;
                DocumentUiModel withInputStream = documentUiModel != null ? DocumentUiModel.withInputStream(documentUiModel, openInputStream) : null;
                DocumentUiModel documentUiModel2 = fromParcel.backDocument;
                DocumentUiModel backWithInputStream = documentUiModel2 != null ? DocumentUiModel.withInputStream(documentUiModel2, openInputStream2) : null;
                BranoDexConfirmationUiModel copy = BranoDexConfirmationUiModel.copy$default(fromParcel, withInputStream, backWithInputStream, 1);
                // Emits the stream-bearing copy into the view model's confirmation model subject;
                // case 1 accepts this same model type for rendering.
                this.fragment.getConfirmationViewModel().getConfirmationUiModel().onNext(copy);
                return;
            case 1:
                BranoDexConfirmationUiModel confirmationUiModel = (BranoDexConfirmationUiModel) obj;
                int i10 = BranoDexConfirmationFragment.REQUEST_CODE;
                BranoDexConfirmationFragment branoDexConfirmationFragment = this.fragment;
                BranoDexConfirmationBinding branoDexConfirmationBinding = branoDexConfirmationFragment.getBinding();
                DocumentUiModel documentUiModel3 = confirmationUiModel.frontDocument;
                if (documentUiModel3 != null) {
                    // A document with no file name is shown as an image: the preview image view
                    // appears and loads filePath while the DocumentView is hidden. With a file
                    // name the visibility flips and the DocumentView renders the model instead.
                    boolean z2 = documentUiModel3.fileName == null;
                    AppCompatImageView appCompatImageView = branoDexConfirmationBinding.ivBranoDexConfirmationPreviewFrontside;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBranoDexConfirmationPreviewFrontside");
                    ViewUtilsKt.setViewVisible(appCompatImageView, z2);
                    DocumentView documentView = branoDexConfirmationBinding.dvFrontDocument;
                    Intrinsics.checkNotNullExpressionValue(documentView, "dvFrontDocument");
                    ViewUtilsKt.setViewVisible(documentView, true ^ z2);
                    if (z2) {
                        AppCompatImageView appCompatImageView2 = branoDexConfirmationBinding.ivBranoDexConfirmationPreviewFrontside;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivBranoDexConfirmationPreviewFrontside");
                        String str2 = documentUiModel3.filePath;
                        com.facebook.share.internal.d_2.k(appCompatImageView2, str2 == null ? "" : str2, null, null);
                    } else {
                        app.documentview.DocumentPreviews.n(documentView, documentUiModel3);
                    }
                }
                DocumentUiModel documentUiModel4 = confirmationUiModel.backDocument;
                // With no back document the guideline is set to its full extent, 1.0.
                if (documentUiModel4 == null) {
                    branoDexConfirmationBinding.guideline.setGuidelinePercent(1.0f);
                }
                if (documentUiModel4 != null) {
                    // Same image-or-DocumentView choice as the front side, applied to the back
                    // views.
                    boolean z9 = documentUiModel4.fileName == null;
                    AppCompatImageView appCompatImageView3 = branoDexConfirmationBinding.ivBranoDexConfirmationPreviewBackside;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivBranoDexConfirmationPreviewBackside");
                    ViewUtilsKt.setViewVisible(appCompatImageView3, z9);
                    DocumentView documentView2 = branoDexConfirmationBinding.dvBackDocument;
                    Intrinsics.checkNotNullExpressionValue(documentView2, "dvBackDocument");
                    ViewUtilsKt.setViewVisible(documentView2, true ^ z9);
                    if (z9) {
                        AppCompatImageView appCompatImageView4 = branoDexConfirmationBinding.ivBranoDexConfirmationPreviewBackside;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivBranoDexConfirmationPreviewBackside");
                        String str3 = documentUiModel4.filePath;
                        com.facebook.share.internal.d_2.k(appCompatImageView4, str3 != null ? str3 : str, null, null);
                    } else {
                        app.documentview.DocumentPreviews.n(documentView2, documentUiModel4);
                    }
                    // obj is reused as a marker: Unit when a back document was rendered, null
                    // otherwise, so the block below runs only for a single-sided document.
                    obj = Unit.INSTANCE;
                } else {
                    obj = null;
                }
                // With only a front side, the front DocumentView gets the file image size and the
                // medium text size dimensions.
                if (obj == null) {
                    int i11 = R.dimen.file_image_size;
                    branoDexConfirmationBinding.dvFrontDocument.setImageSize(i11);
                    int i12 = R.dimen.dimen_default_text_medium;
                    branoDexConfirmationBinding.dvFrontDocument.setTextSize(i12);
                }
                String string;
                // The eleven indicators here appear in the same order as entries 1 to 11 of
                // BranoDexSwitchMaps.$EnumSwitchMapping$0. Any other indicator, such as ID_CARD,
                // gets the generic verification header.
                switch (confirmationUiModel.documentIndicator) {
                    case VISA:
                        string = branoDexConfirmationFragment.getString(R.string.visa_document_information_header);
                        break;
                    case WORK_PERMIT:
                        string = branoDexConfirmationFragment.getString(R.string.work_permit_document_information_header);
                        break;
                    case THAI_DRIVER_LICENSE:
                        string = branoDexConfirmationFragment.getString(R.string.thai_driver_license_document_information_header);
                        break;
                    case PINK_CARD:
                        string = branoDexConfirmationFragment.getString(R.string.pink_card_document_information_header);
                        break;
                    case OVERSEAS_WORKER_IDENTIFICATION_CARD:
                        string = branoDexConfirmationFragment.getString(R.string.overseas_worker_identification_document_information_header);
                        break;
                    case WHITE_CARD_BOI:
                        string = branoDexConfirmationFragment.getString(R.string.white_card_boi_document_information_header);
                        break;
                    case WHITE_CARD_MOU:
                        string = branoDexConfirmationFragment.getString(R.string.white_card_mou_document_information_header);
                        break;
                    case BLUE_BOOK:
                        string = branoDexConfirmationFragment.getString(R.string.blue_book_document_information_header);
                        break;
                    case RECEIPT:
                        string = branoDexConfirmationFragment.getString(R.string.receipt_from_doe_document_information_header);
                        break;
                    case FINANCIAL_BALANCE_CERTIFICATION:
                        string = branoDexConfirmationFragment.getString(R.string.tertiary_financial_balance_certification_document_information_header);
                        break;
                    case FINANCIAL_INVESTMENT_PORTFOLIO:
                        string = branoDexConfirmationFragment.getString(R.string.tertiary_financial_investment_portfolio_document_information_header);
                        break;
                    default:
                        string = branoDexConfirmationFragment.getString(R.string.document_verification_header);
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(string, "when (documentIndicator)\u2026)\n            }\n        }");
                // The header is set through getBinding again, the same binding this case read at
                // its start.
                branoDexConfirmationFragment.getBinding().tvHeader.setText(string);
                return;
            case 2:
                Unit it = (Unit) obj;
                int i13 = BranoDexConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BranoDexConfirmationFragment branoDexConfirmationFragment2 = this.fragment;
                // Subscribes to the latest selfAlias value with a DocumentConfirmationConsumer
                // built on this fragment. The subscription is kept in the fragment's disposables
                // with its other subscriptions.
                Disposable subscribe = branoDexConfirmationFragment2.userViewModelLazy.getValue().selfAlias.latest().subscribe(new DocumentConfirmationConsumer(branoDexConfirmationFragment2, false, 1));
                branoDexConfirmationFragment2.disposables.add(subscribe);
                return;
            case 3:
                Unit it2 = (Unit) obj;
                int i14 = BranoDexConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The Unit value only triggers a reload of the self user reference through
                // UserLoader.
                UserLoader.load(this.fragment.userViewModelLazy.getValue().selfRef, false, null, 3);
                return;
            case 4:
                Boolean it3 = (Boolean) obj;
                int i15 = BranoDexConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // The emitted Boolean decides whether the loading dialog is shown or hidden, and
                // the value from documentLazy is passed along with it.
                ViewFragmentUtilsKt.toggleLoadingDialog(this.fragment, it3, this.fragment.documentLazy.getValue());
                return;
            case 5:
                Throwable it4 = (Throwable) obj;
                int i16 = BranoDexConfirmationFragment.REQUEST_CODE;
                BranoDexConfirmationFragment branoDexConfirmationFragment3 = this.fragment;
                // Visa and work permit not-found errors end here with no toast. Every other
                // Throwable is passed with the context to e_2.p, and the result is shown as a
                // toast.
                if ((it4 instanceof DocumentsError.VisaNotFoundDocumentsError) || (it4 instanceof DocumentsError.WorkPermitNotFoundDocumentsError)) {
                    return;
                }
                Context requireContext = branoDexConfirmationFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(branoDexConfirmationFragment3, com.bumptech.glide.e_2.p(requireContext, it4));
                return;
            case 6:
                Unit it5 = (Unit) obj;
                int i17 = BranoDexConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A Unit emission leads straight to the document navigator's back navigation.
                this.fragment.getDocumentNavigator().navigateBack();
                return;
            default:
                ImageFile imageFile = (ImageFile) obj;
                int i18 = BranoDexConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Only a LoggedInNonVerified state supplies the profile read here. For any other
                // ImageFile both the document list and the profile are null, and the method
                // returns at the profile check.
                LoggedInNonVerified loggedInNonVerified = imageFile instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile : null;
                UserProfile userProfile;
                List documents4 = (loggedInNonVerified == null || (userProfile = loggedInNonVerified.userProfile) == null) ? null : userProfile.documents;
                LoggedInNonVerified loggedInNonVerified2 = imageFile instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile : null;
                UserProfile userProfile2 = loggedInNonVerified2 != null ? loggedInNonVerified2.userProfile : null;
                if (userProfile2 == null) {
                    return;
                }
                // Non-Myanmar profiles go straight to handleDocumentResult, even when the document
                // list is null.
                if (!userProfile2.isMyanmarNationality()) {
                    this.fragment.handleDocumentResult(documents4);
                    return;
                }
                // Myanmar profiles need a document list; null ends here with no navigation.
                if (documents4 == null) {
                    return;
                }
                BranoDexConfirmationFragment branoDexConfirmationFragment4 = this.fragment;
                // Myanmar routing is checked in order. A visa confirmation resume with a document
                // matching myanmarThirdDocumentAlt handles the result, and a visa confirmation
                // resume without such a match opens the visa instruction onboarding. Otherwise a
                // financial balance or investment document opens a new VISA confirmation, and
                // anything else handles the result. Example: a FINANCIAL_BALANCE_CONFIRMATION
                // resume with a financial document leads to the VISA confirmation.
                if (branoDexConfirmationFragment4.getNavArgs().resumeDestination == ResumeDestination.FOREIGNER_VISA_CONFIRMATION && UiUtils.anyMatch(documents4, DocumentPermissionLambda.myanmarThirdDocumentAlt)) {
                    branoDexConfirmationFragment4.handleDocumentResult(documents4);
                    return;
                } else if (branoDexConfirmationFragment4.getNavArgs().resumeDestination == ResumeDestination.FOREIGNER_VISA_CONFIRMATION) {
                    // The onboarding action is issued against the branoDexConfirmationFragment
                    // destination id.
                    NavigationHelper.navigate(branoDexConfirmationFragment4.getDocumentNavigator(), new NavigateToAction(R.id.action_BranoDexConfirmationFragment_to_VisaInstructionOnboardingFragment), R.id.branoDexConfirmationFragment, null, 4);
                    return;
                } else if (UiUtils.anyMatch(documents4, DocumentPermissionLambda.financialBalanceOrInvestmentDocument)) {
                    // The new parcel carries the VISA indicator and null documents.
                    branoDexConfirmationFragment4.getDocumentNavigator().openDocumentConfirmation(new DocumentConfirmationParcel(BranoDexIndicator.VISA, null));
                    return;
                } else {
                    branoDexConfirmationFragment4.handleDocumentResult(documents4);
                    return;
                }
        }
    }
}
