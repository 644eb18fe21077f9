/*
 * An RxJava Consumer for the passport profile screen whose action code picks the job. It can show
 * or hide the loading dialog, or fill the form from a scanned PassportMrzParcel and wire its click
 * and back handlers. It can also submit through the fragment's view model, show an error as a
 * toast, or run a use case on the user view model. Every branch works through the fragment it
 * holds: its binding, its view models or its disposables container. Click subscriptions made here
 * are added to fragment.disposables, so they last until that container is cleared.
 */
package app.signup.passport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.impl.utils.executor.f_2;
import androidx.core.content.ContextCompat;

import databinding.FragmentScanPassportProfileInformationBinding;
import app.compat.CompatUtils;
import app.ui.input.RequestCompletionListener;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import app.util2.UseCaseRunner;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.text.StringsKt;

/**
 * action picks the branch and fixes the expected type of obj. 0 and 3 take a Boolean, 1 a
 * PassportMrzParcel, 2 and the default an Unit, and 4 a Throwable. A mismatched type throws
 * ClassCastException.
 */
public final class ScanPassportProfileInformationConsumer implements Consumer {
    /**
     * Selects the branch. The class comment lists the type obj must have for each code.
     */
    public final int action;
    public final ScanPassportProfileInformationFragment fragment;

    public ScanPassportProfileInformationConsumer(ScanPassportProfileInformationFragment scanPassportProfileInformationFragment, int i) {
        this.action = i;
        this.fragment = scanPassportProfileInformationFragment;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        boolean z;
        Bitmap signatureImageBitmap;
        // Codes 0 and 3 run identical code. Any code outside 0 to 4 runs the default branch.
        switch (this.action) {
            case 0:
                // The dialog configuration is built fresh on each event by invoking
                // PassportInfoActions with code 3.
                ViewFragmentUtilsKt.toggleLoadingDialog(this.fragment, (Boolean) obj, (LoadingProgressDialogFragment.DialogConfig) new PassportInfoActions(this.fragment, 3).invoke());
                return;
            case 1:
                PassportMrzParcel passportMrzParcel = (PassportMrzParcel) obj;
                int i = ScanPassportProfileInformationFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The permanent address field is switched to multi-line plain text before any
                // joined address is written into it below.
                this.fragment.getBinding().aetilScanPassportProfileInformationPermanentAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                AppEditTextInputLayout appEditTextInputLayout = this.fragment.getBinding().aetilScanPassportProfileInformationDateOfIssue;
                // The date-of-issue field cannot take focus or typed input. Taps on its inner edit
                // text go to PassportInfoActions code 1 through throttleClicks below.
                appEditTextInputLayout.setFocusable(false);
                appEditTextInputLayout.setInputType(InputType.TYPE_NULL);
                FragmentScanPassportProfileInformationBinding binding = this.fragment.getBinding();
                // The system back press uses NavigateBackFunction code 0, and the toolbar's left
                // button uses code 1. The right button runs PassportInfoActions code 0.
                ViewFragmentUtilsKt.setOnBackPressed(this.fragment, new NavigateBackFunction(this.fragment, 0));
                NavigateBackFunction navigateBackFunction = new NavigateBackFunction(this.fragment, 1);
                AppToolbar appToolbar = binding.atScanPassportProfileInformation;
                appToolbar.setLeftButtonListener(navigateBackFunction);
                appToolbar.setRightButtonListener((kotlin.jvm.functions.Function0) new PassportInfoActions(this.fragment, 0));
                // throttleClicks returns a Disposable. Adding it to fragment.disposables lets the
                // fragment end the click stream later.
                Disposable throttleClicks = CompatUtils.throttleClicks(binding.aetilScanPassportProfileInformationDateOfIssue.getEtEditTextInput(), new PassportInfoActions(this.fragment, 1));
                disposables.CompositeDisposable compositeDisposable = this.fragment.disposables;
                compositeDisposable.add(throttleClicks);
                // The Next button is wired the same way, to PassportInfoActions code 2.
                Button button = binding.btScanPassportProfileInformationNext;
                Intrinsics.checkNotNullExpressionValue(button, "btScanPassportProfileInformationNext");
                compositeDisposable.add(CompatUtils.throttleClicks(button, new PassportInfoActions(this.fragment, 2)));
                Intrinsics.checkNotNullExpressionValue(passportMrzParcel, "it");
                FragmentScanPassportProfileInformationBinding binding2 = this.fragment.getBinding();
                // The local path and the remote URL are checked separately. When both are set,
                // d_2.l and then d_2.k are called on the same image view.
                String passportImagePath2 = passportMrzParcel.getPassportImagePath();
                AppCompatImageView appCompatImageView = binding2.ivScanPassportProfileInformationPassport;
                if (passportImagePath2 != null) {
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivScanPassportProfileInformationPassport");
                    com.facebook.share.internal.d_2.l(appCompatImageView, passportImagePath2);
                }
                String passportImageUrl = passportMrzParcel.getPassportImageUrl();
                if (passportImageUrl != null) {
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivScanPassportProfileInformationPassport");
                    com.facebook.share.internal.d_2.k(appCompatImageView, passportImageUrl, null, null);
                }
                String firstNameAndMiddleName = passportMrzParcel.getFirstNameAndMiddleName();
                binding2.aetilScanPassportProfileInformationName.setInput(firstNameAndMiddleName);
                binding2.aetilScanPassportProfileInformationLastName.setInput(passportMrzParcel.getLastName());
                // Dates of birth and expiry, and the issue date further down, pass through f_2.j
                // before being shown. The other fields are set as they come.
                binding2.aetilScanPassportProfileInformationDateOfBirth.setInput(f_2.j(passportMrzParcel.getDateOfBirth()));
                binding2.aetilScanPassportProfileInformationGender.setInput(passportMrzParcel.getGender());
                binding2.aetilScanPassportProfileInformationPersonalNumber.setInput(passportMrzParcel.getPersonalNumber());
                binding2.aetilScanPassportProfileInformationPassportNumber.setInput(passportMrzParcel.getPassportNumber());
                binding2.aetilScanPassportProfileInformationExpiryDate.setInput(f_2.j(passportMrzParcel.getDateOfExpiry()));
                binding2.aetilScanPassportProfileInformationDocumentType.setInput(passportMrzParcel.getDocumentType());
                // Address parts are joined with ", " and use no prefix, postfix or limit (-1). For
                // example, ["12 Main St", "Springfield"] gives "12 Main St, Springfield". An empty
                // list gives "", which the blank check turns into null, so the address field is
                // left as it was.
                String joinedAddress = CollectionsKt.joinToString((Iterable) passportMrzParcel.getPermanentAddress(), ", ", "", "", -1, "...", null);
                if (!StringsKt.isBlank(joinedAddress)) {
                    str = joinedAddress;
                } else {
                    str = null;
                }
                if (str != null) {
                    AppEditTextInputLayout appEditTextInputLayout2 = binding2.aetilScanPassportProfileInformationPermanentAddress;
                    Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout2, "");
                    ViewUtilsKt.showView(appEditTextInputLayout2);
                    appEditTextInputLayout2.setInput(str);
                }
                // A blank issuer authority leaves that field untouched, with whatever visibility
                // it already had.
                if (!StringsKt.isBlank(passportMrzParcel.getIssuerAuthority())) {
                    AppEditTextInputLayout appEditTextInputLayout3 = binding2.aetilScanPassportProfileInformationIssuerAuthority;
                    Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout3, "");
                    ViewUtilsKt.showView(appEditTextInputLayout3);
                    appEditTextInputLayout3.setInput(passportMrzParcel.getIssuerAuthority());
                }
                // z is true when either signature source exists. For example, a null bitmap with a
                // URL set gives true, so the hint and separator are shown even though the image
                // comes from the URL branch.
                if (passportMrzParcel.getSignatureImageBitmap() != null || passportMrzParcel.getSignatureImageUrl() != null) {
                    z = true;
                } else {
                    z = false;
                }
                TextView textView = binding2.tvScanPassportProfileInformationSignatureHint;
                Intrinsics.checkNotNullExpressionValue(textView, "tvScanPassportProfileInformationSignatureHint");
                ViewUtilsKt.setViewVisible(textView, z);
                View view = binding2.vScanPassportProfileInformationHorizontalSeparator;
                Intrinsics.checkNotNullExpressionValue(view, "vScanPassportProfileInformationHorizontalSeparator");
                ViewUtilsKt.setViewVisible(view, z);
                // The bitmap takes priority. When both a bitmap and a URL exist, only the bitmap
                // is loaded.
                if (passportMrzParcel.getSignatureImageBitmap() != null) {
                    AppCompatImageView appCompatImageView2 = binding2.ivScanPassportProfileInformationSignature;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "");
                    ViewUtilsKt.showView(appCompatImageView2);
                    signatureImageBitmap = passportMrzParcel.getSignatureImageBitmap();
                    AppCompatImageView appCompatImageView3 = binding2.ivScanPassportProfileInformationSignature;
                    // Load the signature bitmap with a tinted placeholder
                    com.bumptech.glide.RequestBuilder options = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ViewFragmentUtilsKt.getRequestManager(appCompatImageView3.getContext()).asBitmap()
                            .load(signatureImageBitmap))
                            .placeholder(new ColorDrawable(ContextCompat.getColor(appCompatImageView3.getContext(), R.color.black_20a)))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                    ((com.bumptech.glide.RequestBuilder) options.fitCenter()).listener(new RequestCompletionListener(null, null, 1)).into(appCompatImageView3);
                } else if (passportMrzParcel.getSignatureImageUrl() != null) {
                    // A signature that exists only as a URL is shown through d_2.k, the same call
                    // used for the passport image URL.
                    AppCompatImageView appCompatImageView4 = binding2.ivScanPassportProfileInformationSignature;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "");
                    ViewUtilsKt.showView(appCompatImageView4);
                    com.facebook.share.internal.d_2.k(binding2.ivScanPassportProfileInformationSignature, passportMrzParcel.getSignatureImageUrl(), null, null);
                }
                // A known issue date locks the field: the end icon is hidden, the field is
                // disabled and the formatted date is filled in. Without one, the field stays
                // enabled and keeps its tap handler.
                if (passportMrzParcel.getDateOfIssue() != null) {
                    AppEditTextInputLayout appEditTextInputLayout4 = binding2.aetilScanPassportProfileInformationDateOfIssue;
                    appEditTextInputLayout4.getInputLayout().setEndIconVisible(false);
                    appEditTextInputLayout4.setEnabled(false);
                    appEditTextInputLayout4.setInput(f_2.j(passportMrzParcel.getDateOfIssue()));
                    return;
                }
                return;
            case 2:
                Unit unit = (Unit) obj;
                int i2 = ScanPassportProfileInformationFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A Unit event submits the form through the view model with
                // ResumeDestination.E_KYC_PROFILE_FORM.
                this.fragment.getViewModel().submit(ResumeDestination.E_KYC_PROFILE_FORM);
                return;
            case 3:
                ViewFragmentUtilsKt.toggleLoadingDialog(this.fragment, (Boolean) obj, (LoadingProgressDialogFragment.DialogConfig) new PassportInfoActions(this.fragment, 3).invoke());
                return;
            case 4:
                Throwable th = (Throwable) obj;
                int i3 = ScanPassportProfileInformationFragment.DEFAULT_ZERO;
                // requireContext needs the fragment to be attached. The toast text is whatever
                // e_2.p returns for this context and Throwable.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(this.fragment, com.bumptech.glide.e_2.p(requireContext, th));
                return;
            default:
                Unit unit2 = (Unit) obj;
                int i4 = ScanPassportProfileInformationFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Runs the user view model's selfRef through UseCaseRunner.execute with the
                // arguments false, null and 3.
                UseCaseRunner.execute(this.fragment.getUserViewModel().selfRef, false, null, 3);
                return;
        }
    }
}
