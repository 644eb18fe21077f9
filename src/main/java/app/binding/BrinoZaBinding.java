package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Holds the views of fragment_dee_care that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class BrinoZaBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atBrinoZa;
    public final AppCompatImageView ivBrinoZaFacebook;
    public final AppCompatImageView ivBrinoZaGmail;
    public final AppCompatImageView ivBrinoZaLine;
    public final AppCompatImageView ivBrinoZaPhone;

    public BrinoZaBinding(ConstraintLayout root, AppToolbar atBrinoZa, AppCompatImageView ivBrinoZaFacebook, AppCompatImageView ivBrinoZaGmail, AppCompatImageView ivBrinoZaLine, AppCompatImageView ivBrinoZaPhone) {
        this.root = root;
        this.atBrinoZa = atBrinoZa;
        this.ivBrinoZaFacebook = ivBrinoZaFacebook;
        this.ivBrinoZaGmail = ivBrinoZaGmail;
        this.ivBrinoZaLine = ivBrinoZaLine;
        this.ivBrinoZaPhone = ivBrinoZaPhone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
