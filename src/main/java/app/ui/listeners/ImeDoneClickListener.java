package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralremex.passenger.ui.custom.PromoCodeView;
import com.ralremex.passenger.wallet.ui.custom.PromotionCode;
import kotlin.jvm.internal.Intrinsics;

import app.binding.InputFormBinding;

/**
 * Performs the binding's button click when the IME "done" action (6) is received.
 */
public final class ImeDoneClickListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch, 0 or any other value. Both branches currently act the same.
     */
    public final int type;
    public final androidx.viewbinding.ViewBinding target;

    /**
     * The binding is stored as androidx.viewbinding.ViewBinding and cast back to InputFormBinding in each branch, so the
     * cast holds for every instance built here.
     */
    public ImeDoneClickListener(InputFormBinding inputFormBinding, int i) {
        this.type = i;
        this.target = inputFormBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (type) {
            case 0:
                InputFormBinding inputFormBinding = (InputFormBinding) target;
                int promoDefault = PromoCodeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(inputFormBinding, "$this_with");
                // 6 is EditorInfo.IME_ACTION_DONE. Returning true marks the action handled. Any
                // other action returns false and keeps the editor's default handling.
                if (i == 6) {
                    inputFormBinding.button.performClick();
                    return true;
                }
                return false;
            default:
                InputFormBinding inputFormBinding2 = (InputFormBinding) target;
                int promotionDefault = PromotionCode.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(inputFormBinding2, "$this_with");
                if (i == 6) {
                    inputFormBinding2.button.performClick();
                    return true;
                }
                return false;
        }
    }
}
