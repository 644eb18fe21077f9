/*
 * Holds the check-rate banner's pieces next to its ConstraintLayout root: a barrier, retry and
 * send-now buttons, the check-rate form and skeleton bindings, input and retry containers, and
 * error, title and description texts. The constructor stores each unchanged, without null checks,
 * and getRoot returns the stored root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import layoutbinding.LayoutSkeletonAdvancedCheckRateBinding;

/**
 * Holds the views of the home check-rate banner. The fragment looks them up and passes them in
 * through the constructor in this order; there is no lookup in this class.
 */
public final class LayoutHomeCheckRateBannerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Barrier brHomeCheckRate;
    public final AppCompatButton btHomeCheckRateBannerRetry;
    public final ProgressButton btHomeCheckRateBannerSendNow;
    /**
     * A binding rather than a view: its top view is clAdvancedCheckRate.getRoot(), and its
     * etSendAmount and tvPayoutChooseCountry fields are the same objects as its payout and payment
     * inputs.
     */
    public final LayoutAdvancedCheckRateBinding clAdvancedCheckRate;
    public final ConstraintLayout clHomeCheckRateBannerInputContainer;
    public final ConstraintLayout clHomeCheckRateBannerRetryContainer;
    /**
     * Typed by a class from the layoutbinding package, not this one; the constructor takes it as
     * already built by the caller.
     */
    public final LayoutSkeletonAdvancedCheckRateBinding clSkeletonAdvancedCheckRate;
    public final AppCompatTextView tvHomeCheckRateBannerError;
    public final AppCompatTextView tvHomeCheckRateBannerTitle;
    public final AppCompatTextView tvHomeCheckRateDescription;

    /**
     * Root and the two containers share ConstraintLayout, and the error, title and description
     * texts share AppCompatTextView, so swapped arguments within either group compile and wire the
     * wrong views.
     */
    public LayoutHomeCheckRateBannerBinding(ConstraintLayout root, Barrier brHomeCheckRate, AppCompatButton btHomeCheckRateBannerRetry, ProgressButton btHomeCheckRateBannerSendNow, LayoutAdvancedCheckRateBinding clAdvancedCheckRate, ConstraintLayout clHomeCheckRateBannerInputContainer, ConstraintLayout clHomeCheckRateBannerRetryContainer, LayoutSkeletonAdvancedCheckRateBinding clSkeletonAdvancedCheckRate, AppCompatTextView tvHomeCheckRateBannerError, AppCompatTextView tvHomeCheckRateBannerTitle, AppCompatTextView tvHomeCheckRateDescription) {
        this.root = root;
        this.brHomeCheckRate = brHomeCheckRate;
        this.btHomeCheckRateBannerRetry = btHomeCheckRateBannerRetry;
        this.btHomeCheckRateBannerSendNow = btHomeCheckRateBannerSendNow;
        this.clAdvancedCheckRate = clAdvancedCheckRate;
        this.clHomeCheckRateBannerInputContainer = clHomeCheckRateBannerInputContainer;
        this.clHomeCheckRateBannerRetryContainer = clHomeCheckRateBannerRetryContainer;
        this.clSkeletonAdvancedCheckRate = clSkeletonAdvancedCheckRate;
        this.tvHomeCheckRateBannerError = tvHomeCheckRateBannerError;
        this.tvHomeCheckRateBannerTitle = tvHomeCheckRateBannerTitle;
        this.tvHomeCheckRateDescription = tvHomeCheckRateDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
