package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Holds the views of fragment_otp that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class FragmentOtpBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atOtp;
    public final PinEntryEditText etOtpInput;
    public final ProgressBar pbOtp;
    public final AppCompatTextView tvOtpDescription;
    public final AppCompatTextView tvOtpHeader;

    public FragmentOtpBinding(ConstraintLayout root, AppToolbar atOtp, PinEntryEditText etOtpInput, ProgressBar pbOtp, AppCompatTextView tvOtpDescription, AppCompatTextView tvOtpHeader) {
        this.root = root;
        this.atOtp = atOtp;
        this.etOtpInput = etOtpInput;
        this.pbOtp = pbOtp;
        this.tvOtpDescription = tvOtpDescription;
        this.tvOtpHeader = tvOtpHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
