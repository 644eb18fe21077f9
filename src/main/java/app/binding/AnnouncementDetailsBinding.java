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
    /** The same view as atAnnouncementDetails, under the name some callers read. */
    public final AppToolbar toolbar;
    /** The same view as ivAnnouncementDetailsImage, under the name some callers read. */
    public final AppCompatImageView image;
    /** The same view as tvAnnouncementDetailsContent, under the name some callers read. */
    public final AppCompatTextView content;
    /** The same view as tvAnnouncementDetailsDate, under the name some callers read. */
    public final TextView date;
    /** The same view as tvAnnouncementDetailsTitle, under the name some callers read. */
    public final AppCompatTextView title;

    public AnnouncementDetailsBinding(ConstraintLayout root, AppToolbar atAnnouncementDetails, AppCompatImageView ivAnnouncementDetailsImage, AppCompatTextView tvAnnouncementDetailsContent, TextView tvAnnouncementDetailsDate, AppCompatTextView tvAnnouncementDetailsTitle) {
        this.root = root;
        this.atAnnouncementDetails = atAnnouncementDetails;
        this.ivAnnouncementDetailsImage = ivAnnouncementDetailsImage;
        this.tvAnnouncementDetailsContent = tvAnnouncementDetailsContent;
        this.tvAnnouncementDetailsDate = tvAnnouncementDetailsDate;
        this.tvAnnouncementDetailsTitle = tvAnnouncementDetailsTitle;
        this.toolbar = atAnnouncementDetails;
        this.image = ivAnnouncementDetailsImage;
        this.content = tvAnnouncementDetailsContent;
        this.date = tvAnnouncementDetailsDate;
        this.title = tvAnnouncementDetailsTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
