/*
 * Builds the advanced check-rate screen's binding: inflate creates the layout and hands its root
 * to bind. bind finds five views by id in order and throws a NullPointerException naming the first
 * one absent. The content view is then bound again through AdvancedCheckRateBinding.bind, so that
 * nested binding is built only after all five outer lookups succeed. The footer is wrapped in a
 * small ViewBinding whose getRoot returns that one view, giving callers a show-and-hide handle
 * without a dedicated class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

/**
 * Holds the views of fragment_advanced_check_rate that its screen uses: the send button and the
 * check-rate form (bound by AdvancedCheckRateBinding.bind), the toolbar, the skeleton and the loading footer. inflate and bind throw naming the first
 * view missing.
 */
public final class SkeletonScreenBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ProgressButton btAdvancedCheckRateSendMoney;
    public final AdvancedCheckRateBinding contentBinding;
    public final AppToolbar toolbar;
    public final SkeletonLayout skeletonLayout;
    /** The loading footer: only its root is shown or hidden. */
    public final ViewBinding footerBinding;

    public SkeletonScreenBinding(ConstraintLayout root, ProgressButton btAdvancedCheckRateSendMoney, AdvancedCheckRateBinding contentBinding,
            AppToolbar toolbar, SkeletonLayout skeletonLayout, ViewBinding footerBinding) {
        this.root = root;
        this.btAdvancedCheckRateSendMoney = btAdvancedCheckRateSendMoney;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
        this.skeletonLayout = skeletonLayout;
        this.footerBinding = footerBinding;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * directly.
     */
    public static SkeletonScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_advanced_check_rate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SkeletonScreenBinding bind(View view) {
        int id = R.id.btAdvancedCheckRateSendMoney;
        ProgressButton btAdvancedCheckRateSendMoney = ViewBindings.findChildViewById(view, id);
        if (btAdvancedCheckRateSendMoney == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.clAdvancedCheckRate;
        // Kept as a plain View because it is only passed on to AdvancedCheckRateBinding.bind,
        // which builds the nested binding from it.
        View content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.atAdvancedCheckRate;
        AppToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.slAdvancedCheckRate;
        SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(view, id);
        if (skeletonLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The footer is required like the other views, so a layout without it fails here even
        // though only its root's visibility is used.
        id = R.id.vAdvancedCheckRateFooter;
        View footer = ViewBindings.findChildViewById(view, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The lambda implements ViewBinding's single getRoot method and captures footer, so
        // footerBinding.getRoot() always returns that view. The cast of the root to
        // ConstraintLayout throws ClassCastException for any other root type.
        return new SkeletonScreenBinding((ConstraintLayout) view, btAdvancedCheckRateSendMoney, AdvancedCheckRateBinding.bind(content),
                toolbar, skeletonLayout, () -> footer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
