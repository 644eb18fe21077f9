package app.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Holds the views of fragment_sla_introduction. The fragment looks them up and passes them in
 * through the constructor in this order; there is no lookup in this class.
 */
public final class SlaIntroductionBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppToolbar atDeeNextIntroduction;
    public final AppCompatImageView ivSlaDetail;
    public final AppCompatImageView ivSlaTitle;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;

    public SlaIntroductionBinding(LinearLayout root, AppToolbar atDeeNextIntroduction, AppCompatImageView ivSlaDetail, AppCompatImageView ivSlaTitle, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        this.root = root;
        this.atDeeNextIntroduction = atDeeNextIntroduction;
        this.ivSlaDetail = ivSlaDetail;
        this.ivSlaTitle = ivSlaTitle;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
