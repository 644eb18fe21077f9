package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.TitleValueView;

/**
 * Binds the payment method section (lObbeRexPaymentMethod) of fragment_recipient_profile, built by
 * ObbeRexFragment.createViewBinding, with the names the profile callbacks use.
 */
public final class RecipientProfilePaymentMethodBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView tvObbeRexPaymentMethodSubtitle;
    /** tvObbeRexPaymentMethodTitle: the payout method's name and icon. */
    public final AppCompatTextView paymentMethodText;
    public final TitleValueView accountNumber;
    /** tvvObbeRexPaymentMethodBank (also the card or wallet provider). */
    public final TitleValueView bankView;
    public final TitleValueView bankBranch;
    /** tvvObbeRexPaymentMethodContactNumber (also card digits or wallet identifier). */
    public final TitleValueView contactNumber;
    public final TitleValueView swiftOrAchCode;

    public RecipientProfilePaymentMethodBinding(LinearLayout root, TextView tvObbeRexPaymentMethodSubtitle, AppCompatTextView paymentMethodText, TitleValueView accountNumber, TitleValueView bankView, TitleValueView bankBranch, TitleValueView contactNumber, TitleValueView swiftOrAchCode) {
        this.root = root;
        this.tvObbeRexPaymentMethodSubtitle = tvObbeRexPaymentMethodSubtitle;
        this.paymentMethodText = paymentMethodText;
        this.accountNumber = accountNumber;
        this.bankView = bankView;
        this.bankBranch = bankBranch;
        this.contactNumber = contactNumber;
        this.swiftOrAchCode = swiftOrAchCode;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
