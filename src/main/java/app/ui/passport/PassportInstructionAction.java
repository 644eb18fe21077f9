/*
 * Serves as an RxJava Consumer of strings for the passport instruction screen, with caseId picking
 * one of two behaviours against the same fragment. Case 0 puts the received string into the
 * preview image view, hides the take-photo button and reveals the instruction group; any other
 * caseId opens the string as a document through the fragment's documentNavigator.
 */
package app.ui.passport;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.binding.PassportInstructionBinding;
import app.onboarding.navigation.OnboardingNavigator;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui2.ViewUtilsKt;
import app.util2.DocumentNavigator;

import com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionFragment;
import com.google.android.material.button.MaterialButton;

public final class PassportInstructionAction implements Consumer {
    /**
     * 0 selects the preview branch; every other value, negatives included, selects the document
     * branch.
     */
    public final int caseId;
    public final PassportInstructionFragment fragment;

    public PassportInstructionAction(PassportInstructionFragment passportInstructionFragment, int i) {
        this.caseId = i;
        this.fragment = passportInstructionFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.caseId;
        PassportInstructionFragment passportInstructionFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = PassportInstructionFragment.DEFAULT_VALUE;
                // The binding is cast without a check, so the fragment's binding must be a
                // PassportInstructionBinding when this branch runs.
                PassportInstructionBinding passportInstructionBinding = (PassportInstructionBinding) passportInstructionFragment.getBinding();
                AppCompatImageView appCompatImageView = passportInstructionBinding.ivPassportInstructionPreview;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivPassportInstructionPreview");
                com.facebook.share.internal.d_2.l(appCompatImageView, str);
                MaterialButton materialButton = passportInstructionBinding.btPassportInstructionTakePhoto;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "btPassportInstructionTakePhoto");
                // The button is hidden and the group shown on every emission, so repeated strings
                // leave the same visible state.
                ViewUtilsKt.hideView(materialButton);
                Group group = passportInstructionBinding.gPassportInstruction;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "gPassportInstruction");
                ViewUtilsKt.showView(group);
                return;
            default:
                String str2 = (String) obj;
                int i3 = PassportInstructionFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passportInstructionFragment, "this$0");
                OnboardingNavigator onboardingNavigator = passportInstructionFragment.documentNavigator;
                // An unset documentNavigator makes throwUninitializedPropertyAccessException
                // throw, so the following throw null is never reached.
                if (onboardingNavigator != null) {
                    DocumentNavigator.openDocument(onboardingNavigator, null, str2, 1);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
                    throw null;
                }
        }
    }
}
