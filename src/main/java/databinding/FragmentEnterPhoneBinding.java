package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

/**
 * Holds the views of fragment_enter_phone that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class FragmentEnterPhoneBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atEnterPhone;
    public final ProgressButton btEnterPhoneGetOtp;
    public final AppCompatEditText etEnterPhoneNumber;
    public final AppCompatTextView tvEnterPhoneDescription;
    public final AppCompatTextView tvEnterPhoneErrorMessage;
    public final AppCompatTextView tvEnterPhoneHeader;

    public FragmentEnterPhoneBinding(ConstraintLayout root, AppToolbar atEnterPhone, ProgressButton btEnterPhoneGetOtp, AppCompatEditText etEnterPhoneNumber, AppCompatTextView tvEnterPhoneDescription, AppCompatTextView tvEnterPhoneErrorMessage, AppCompatTextView tvEnterPhoneHeader) {
        this.root = root;
        this.atEnterPhone = atEnterPhone;
        this.btEnterPhoneGetOtp = btEnterPhoneGetOtp;
        this.etEnterPhoneNumber = etEnterPhoneNumber;
        this.tvEnterPhoneDescription = tvEnterPhoneDescription;
        this.tvEnterPhoneErrorMessage = tvEnterPhoneErrorMessage;
        this.tvEnterPhoneHeader = tvEnterPhoneHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The view model of the screen this root belongs to (EnterPhoneSubmitAction reads it from the binding, as a data binding's variable). */
    public com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel getViewModel() {
        return ((com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment) androidx.fragment.app.FragmentManager.findFragment(root)).getViewModel();
    }
}
