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
    public final AppToolbar atPassportExpired;
    public final AppCompatButton btPassportExpiredTryAgain;
    public final AppCompatTextView tvPassportExpiredHaveNoValidPassport;

    public PassportExpiredBinding(ConstraintLayout root, AppToolbar atPassportExpired, AppCompatButton btPassportExpiredTryAgain, AppCompatTextView tvPassportExpiredHaveNoValidPassport) {
        this.root = root;
        this.atPassportExpired = atPassportExpired;
        this.btPassportExpiredTryAgain = btPassportExpiredTryAgain;
        this.tvPassportExpiredHaveNoValidPassport = tvPassportExpiredHaveNoValidPassport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
