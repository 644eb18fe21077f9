package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.IconTitleView;

/**
 * Holds the views of fragment_about_us that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class IconGridBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atAboutUs;
    public final IconTitleView itvAboutUsConsumerProtection;
    public final IconTitleView itvAboutUsFacebook;
    public final IconTitleView itvAboutUsLine;
    public final IconTitleView itvAboutUsPrivacyPolicy;
    public final IconTitleView itvAboutUsTermsAndCondition;
    /** The same view as atAboutUs, under the name some callers read. */
    public final AppToolbar toolbar;

    public IconGridBinding(ConstraintLayout root, AppToolbar atAboutUs, IconTitleView itvAboutUsConsumerProtection, IconTitleView itvAboutUsFacebook, IconTitleView itvAboutUsLine, IconTitleView itvAboutUsPrivacyPolicy, IconTitleView itvAboutUsTermsAndCondition) {
        this.root = root;
        this.atAboutUs = atAboutUs;
        this.itvAboutUsConsumerProtection = itvAboutUsConsumerProtection;
        this.itvAboutUsFacebook = itvAboutUsFacebook;
        this.itvAboutUsLine = itvAboutUsLine;
        this.itvAboutUsPrivacyPolicy = itvAboutUsPrivacyPolicy;
        this.itvAboutUsTermsAndCondition = itvAboutUsTermsAndCondition;
        this.toolbar = atAboutUs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
