package app.binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Holds the views of fragment_announcement_details that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class AnnouncementDetailsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atAnnouncementDetails;
    public final AppCompatImageView ivAnnouncementDetailsImage;
    public final AppCompatTextView tvAnnouncementDetailsContent;
    public final TextView tvAnnouncementDetailsDate;
    public final AppCompatTextView tvAnnouncementDetailsTitle;

    public AnnouncementDetailsBinding(ConstraintLayout root, AppToolbar atAnnouncementDetails, AppCompatImageView ivAnnouncementDetailsImage, AppCompatTextView tvAnnouncementDetailsContent, TextView tvAnnouncementDetailsDate, AppCompatTextView tvAnnouncementDetailsTitle) {
        this.root = root;
        this.atAnnouncementDetails = atAnnouncementDetails;
        this.ivAnnouncementDetailsImage = ivAnnouncementDetailsImage;
        this.tvAnnouncementDetailsContent = tvAnnouncementDetailsContent;
        this.tvAnnouncementDetailsDate = tvAnnouncementDetailsDate;
        this.tvAnnouncementDetailsTitle = tvAnnouncementDetailsTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
