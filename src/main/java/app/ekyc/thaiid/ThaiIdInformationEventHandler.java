/*
 * Applies emissions from the Thai ID view model to the fragment's screen, one instance per stream,
 * with kind choosing the branch in accept. Every branch works through the shared fragment: its
 * binding (which must be a ThaiIdBinding), its view model, its context and its document navigator.
 * Kind 0 drives the loading dialog and kind 1 reports errors. Kind 2 fills and locks the form from
 * scanned data, kinds 3 to 7 each update one field's valid state, and every other kind starts the
 * Thai eKYC flow.
 */
package app.ekyc.thaiid;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ThaiIdBinding;
import app.model.thaiid.ThaiIdInformationUiModel;
import app.ui.input.ViewFragmentUtilsKt;
import app.util2.CollectionUtils;

import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.data.error.document.DocumentsError;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationFragment;
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel;

import java.util.Date;
import java.util.List;

public final class ThaiIdInformationEventHandler implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Shared by every branch; requireContext in branch 1 throws if the fragment is not attached to
     * a context when an emission arrives.
     */
    public final ThaiIdInformationFragment fragment;
    // Selects which of the fragment's callbacks this instance handles
    public final int kind;

    public ThaiIdInformationEventHandler(ThaiIdInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {

        // value's runtime type must match kind: Boolean, Throwable, ThaiIdInformationUiModel or
        // kotlin.Unit. A mismatched value throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) value;
                int i = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The emitted flag is passed straight to the loading dialog toggle; the fragment's
                // lazy instance must be a LoadingProgressDialogFragment.DialogConfig or the cast
                // throws ClassCastException.
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, bool, (LoadingProgressDialogFragment.DialogConfig) this.fragment.getLazyInstance());
                return;
            }
            case 1: {
                Throwable th = (Throwable) value;
                int i2 = ThaiIdInformationFragment.INITIAL_STEP;
                ThaiIdInformationFragment fragment = this.fragment;
                // getClass() dereferences the fragment, so a null fragment fails here with
                // NullPointerException before the error is handled.
                fragment.getClass();

                // A ThaiIdNotFoundDocumentsError is dropped without any message; every other
                // throwable is turned into text using the context and shown as a toast.
                if (!(th instanceof DocumentsError.ThaiIdNotFoundDocumentsError)) {
                    Context requireContext = this.fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    ViewFragmentUtilsKt.showToast(this.fragment, com.bumptech.glide.e_2.p(requireContext, th));
                    return;
                }
                return;
            }
            case 2: {
                ThaiIdInformationUiModel uiModel = (ThaiIdInformationUiModel) value;
                int i3 = ThaiIdInformationFragment.INITIAL_STEP;
                ThaiIdBinding binding = (ThaiIdBinding) this.fragment.getBinding();
                AppCompatImageView appCompatImageView = binding.ivThaiIdInformationPreviewFront;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivThaiIdInformationPreviewFront");
                // Both preview images are loaded from the model's URLs through the same call, with
                // its two trailing arguments left null.
                com.facebook.share.internal.d_2.k(appCompatImageView, uiModel.documentFrontImageUrl, null, null);
                AppCompatImageView appCompatImageView2 = binding.ivThaiIdInformationPreviewBack;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivThaiIdInformationPreviewBack");
                com.facebook.share.internal.d_2.k(appCompatImageView2, uiModel.documentBackImageUrl, null, null);
                binding.aetilThaiIdInformationIdNumber.setInput(uiModel.idNumber);
                binding.aetilThaiIdInformationThaiFirstName.setInput(uiModel.thaiName);
                binding.aetilThaiIdInformationThaiLastName.setInput(uiModel.thaiSurname);
                binding.aetilThaiIdInformationLaserNumber.setInput(uiModel.laserNumber);
                // The raw expiry string is converted between the patterns "yyyy-MM-dd" and "dd MMM
                // yyyy" before display; "dd MMM yyyy" is also the picker format in
                // ThaiIdInformationClickHandler, so the field and the picker show dates the same
                // way.
                String dateOfExpiry = uiModel.dateOfExpiry;
                binding.aetilThaiIdConfirmationDateOfExpiry.setInput(com.google.android.play.core.appupdate.m_2.c(dateOfExpiry, "dd MMM yyyy", "yyyy-MM-dd"));

                ThaiIdInformationViewModel viewModel = this.fragment.getViewModel();

                // The same raw string is parsed for the view model; if parsing yields null, the
                // current date is stored instead, so the view model always receives a non-null
                // expiry date even when the scan gave an unreadable one.
                Date date = com.bumptech.glide.c_2.y(dateOfExpiry, null, 3);
                viewModel.setDateOfExpiry(date == null ? new Date() : date);
                ThaiIdBinding thaiIdBinding = (ThaiIdBinding) this.fragment.getBinding();
                // The scanned values are shown read-only
                for (AppEditTextInputLayout layout : (List<AppEditTextInputLayout>) CollectionUtils.listOf(
                        new AppEditTextInputLayout[]{thaiIdBinding.aetilThaiIdInformationIdNumber, thaiIdBinding.aetilThaiIdInformationThaiFirstName, thaiIdBinding.aetilThaiIdInformationThaiLastName, thaiIdBinding.aetilThaiIdInformationLaserNumber, thaiIdBinding.aetilThaiIdConfirmationDateOfExpiry})) {
                    // For each of the five fields: hiding the end icon also hides the laser
                    // number's information icon, disabling blocks edits, and setValid(null) clears
                    // any earlier marking left by kinds 3 to 7.
                    layout.getInputLayout().setEndIconVisible(false);
                    layout.setEnabled(false);
                    layout.setValid(null);
                }

                return;
            }
            case 3: {
                Boolean bool2 = (Boolean) value;
                int i4 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kinds 3 to 7 share this pattern and differ only in the field: 3 ID number, 4
                // Thai first name, 5 Thai last name, 6 laser number, 7 expiry date. Each passes
                // the emitted flag unchanged to the fragment's static updateValidState.
                AppEditTextInputLayout appEditTextInputLayout = ((ThaiIdBinding) this.fragment.getBinding()).aetilThaiIdInformationIdNumber;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout, "binding.aetilThaiIdInformationIdNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "it");
                ThaiIdInformationFragment.updateValidState(appEditTextInputLayout, bool2);
                return;
            }
            case 4: {
                Boolean bool3 = (Boolean) value;
                int i5 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppEditTextInputLayout appEditTextInputLayout2 = ((ThaiIdBinding) this.fragment.getBinding()).aetilThaiIdInformationThaiFirstName;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout2, "binding.aetilThaiIdInformationThaiFirstName");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool3, "it");
                ThaiIdInformationFragment.updateValidState(appEditTextInputLayout2, bool3);
                return;
            }
            case 5: {
                Boolean bool4 = (Boolean) value;
                int i6 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppEditTextInputLayout appEditTextInputLayout3 = ((ThaiIdBinding) this.fragment.getBinding()).aetilThaiIdInformationThaiLastName;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout3, "binding.aetilThaiIdInformationThaiLastName");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool4, "it");
                ThaiIdInformationFragment.updateValidState(appEditTextInputLayout3, bool4);
                return;
            }
            case 6: {
                Boolean bool5 = (Boolean) value;
                int i7 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppEditTextInputLayout appEditTextInputLayout4 = ((ThaiIdBinding) this.fragment.getBinding()).aetilThaiIdInformationLaserNumber;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout4, "binding.aetilThaiIdInformationLaserNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool5, "it");
                ThaiIdInformationFragment.updateValidState(appEditTextInputLayout4, bool5);
                return;
            }
            case 7: {
                Boolean bool6 = (Boolean) value;
                int i8 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppEditTextInputLayout appEditTextInputLayout5 = ((ThaiIdBinding) this.fragment.getBinding()).aetilThaiIdConfirmationDateOfExpiry;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout5, "binding.aetilThaiIdConfirmationDateOfExpiry");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool6, "it");
                ThaiIdInformationFragment.updateValidState(appEditTextInputLayout5, bool6);
                return;
            }
            default: {
                // The Unit value carries no data and is only cast; any kind above 7, or a negative
                // one, lands here and starts eKYC with the THAI indicator.
                kotlin.Unit unit = (kotlin.Unit) value;
                int i9 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getDocumentNavigator().startEKyc(EKycIndicator.THAI);
                return;
            }
        }
    }
}
