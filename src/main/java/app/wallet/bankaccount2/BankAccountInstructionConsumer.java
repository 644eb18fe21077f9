/*
 * Reacts to image path strings for the bank account instruction screen in two modes, chosen by the
 * int at construction. Mode 0 shows the path in the preview image, hides the take-photo button and
 * shows the button group. Any other mode navigates to the add-bank-account screen with that path.
 * The navigator field must be set before a value reaches the navigating mode, otherwise Kotlin's
 * uninitialized-property exception is thrown.
 */
package app.wallet.bankaccount2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.ui.binding2.ButtonGroupToolbarBinding;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.R;
import com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionFragment;
import com.facebook.share.internal.d_2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class BankAccountInstructionConsumer implements Consumer {
    public final int a;
    public final BankAccountInstructionFragment b;

    public BankAccountInstructionConsumer(BankAccountInstructionFragment bankAccountInstructionFragment, int i2) {
        this.a = i2;
        this.b = bankAccountInstructionFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i2 = this.a;
        BankAccountInstructionFragment bankAccountInstructionFragment = this.b;
        switch (i2) {
            case 0:
                String str = (String) obj;
                int i3 = BankAccountInstructionFragment.DEFAULT_INDEX;
                // The fragment's binding is cast to ButtonGroupToolbarBinding, so the screen's
                // view binding must be of that type.
                ButtonGroupToolbarBinding buttonToolbarBinding = (ButtonGroupToolbarBinding) bankAccountInstructionFragment.getBinding();
                AppCompatImageView appCompatImageView = buttonToolbarBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBankAccountInstructionPreview");
                d_2.l(appCompatImageView, str);
                AppCompatButton appCompatButton = buttonToolbarBinding.secondButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "btBankAccountInstructionTakePhoto");
                // Once a path arrives, the take-photo button is swapped for the button group.
                // Later paths repeat the same hide and show without harm.
                ViewUtilsKt.hideView(appCompatButton);
                Group group = buttonToolbarBinding.buttonGroup;
                Intrinsics.checkNotNullExpressionValue(group, "gBankAccountInstruction");
                ViewUtilsKt.showView(group);
                return;
            default:
                String str2 = (String) obj;
                int i4 = BankAccountInstructionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bankAccountInstructionFragment, "this$0");
                Navigator navigator = bankAccountInstructionFragment.navigator;
                if (navigator != null) {
                    Intrinsics.checkNotNullExpressionValue(str2, "it");
                    // Each emitted path builds a new action, so the Bundle sent to the destination
                    // always carries the latest path.
                    NavigationHelper.navigate(navigator, new ActionBankAccountInstructionToAddBankAccountFragment(str2), R.id.bankAccountInstructionFragment, null, 4);
                    return;
                }
                // This is reached only while navigator is null. The call throws, so the throw null
                // after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
        }
    }
}
