/*
 * Handles a string emitted to this RxJava Consumer on behalf of CertificateInstructionFragment,
 * acting by the kind fixed at construction. With kind 0 it passes the image view and the string to
 * d_2.l, hides the take-photo button and shows the instruction group. With any other kind it opens
 * the string through the fragment's documentNavigator. The preview steps read the fragment's
 * binding, and the other steps read its navigator, so whichever one the kind uses must be ready
 * before a value arrives.
 */
package app.certificate.instruction;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionFragment;
import com.facebook.share.internal.d_2;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CertificateInstructionBinding;
import app.onboarding.navigation.OnboardingNavigator;
import app.ui2.ViewUtilsKt;
import app.util2.DocumentNavigator;

import io.reactivex.rxjava3.functions.Consumer;

public final class CertificateInstructionConsumer implements Consumer {
    // 0 shows the loaded preview, any other value opens the document
    public final int kind;
    public final CertificateInstructionFragment fragment;

    public CertificateInstructionConsumer(CertificateInstructionFragment certificateInstructionFragment, int kind) {
        this.kind = kind;
        this.fragment = certificateInstructionFragment;
    }

    @Override
    public final void accept(Object object) {
        int defaultValue;
        String path;
        int currentKind = this.kind;
        CertificateInstructionFragment certificateInstructionFragment = this.fragment;
        switch (currentKind) {
            default: {
                // The emitted object must be a String; any other type fails this cast with a
                // ClassCastException.
                path = (String)object;
                defaultValue = CertificateInstructionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(certificateInstructionFragment, "this$0");
                OnboardingNavigator onboardingNavigator = certificateInstructionFragment.documentNavigator;
                // documentNavigator must be set before a non-zero consumer receives a value.
                if (onboardingNavigator != null) {
                    DocumentNavigator.openDocument(onboardingNavigator, null, path, 1);
                    return;
                }
                // This call always throws, so the throw null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
                throw null;
            }
            // Case 0 has no body, so control leaves the switch and runs the preview steps below.
            // The default branch either returns or throws, so it never reaches them.
            case 0: 
        }
        path = (String)object;
        defaultValue = CertificateInstructionFragment.DEFAULT_VALUE;
        CertificateInstructionBinding binding = (CertificateInstructionBinding)certificateInstructionFragment.getBinding();
        AppCompatImageView appCompatImageView = binding.ivCertificateInstructionPreview;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivCertificateInstructionPreview");
        d_2.l(appCompatImageView, path);
        // The button is hidden and the group shown only after the string has gone to the preview
        // view.
        MaterialButton takePhotoButton = binding.btCertificateInstructionTakePhoto;
        Intrinsics.checkNotNullExpressionValue(takePhotoButton, "btCertificateInstructionTakePhoto");
        ViewUtilsKt.hideView(takePhotoButton);
        Group instructionGroup = binding.gCertificateInstruction;
        Intrinsics.checkNotNullExpressionValue(instructionGroup, "gCertificateInstruction");
        ViewUtilsKt.showView(instructionGroup);
    }
}
