/*
 * Holds the root and three views of the passport-expired screen: the toolbar, the try-again button
 * and the no-valid-passport text. All are set once by the constructor in that order, with no
 * lookup or checks.
 */
package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_passport_expired.
 */
public final class PassportExpiredBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatButton tryAgainButton;
    public final AppCompatTextView haveNoValidPassportText;

    public PassportExpiredBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatButton tryAgainButton, AppCompatTextView haveNoValidPassportText) {
        this.root = root;
        this.toolbar = toolbar;
        this.tryAgainButton = tryAgainButton;
        this.haveNoValidPassportText = haveNoValidPassportText;
    }

    /**
     * Hands the root layout to the view-binding contract.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
