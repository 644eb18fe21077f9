package layoutbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of its layout. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class LayoutCampaignPagerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 vpCampaign;

    public LayoutCampaignPagerBinding(ConstraintLayout root, DotsIndicator dotsIndicator, ViewPager2 vpCampaign) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.vpCampaign = vpCampaign;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
