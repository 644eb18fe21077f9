package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * One binding class for the layouts that share its shape: the consent and clause items
 * (item_consent_clause, item_consent_accept), the app toolbar (view_toolbar) and the address form
 * block. Only the fields of the bound layout are set; the others stay null.
 */
public final class ConsentItemBinding implements ViewBinding {
    public final View root;

    // Consent and clause items.
    public final View dividerView;
    public final View alternateView;
    public final View toggleView;
    public final View bodyView;
    public final View titleView;
    public final View detailView;
    public final View expandableLayout;
    public final View ivConsentCollapse;

    // view_toolbar.
    public final AppCompatImageView ivToolbarLeftButton;
    public final AppCompatImageView ivToolbarRightButton;
    public final Toolbar toolbar;
    public final TextView tvToolbarLeftButtonText;
    public final TextView tvToolbarRightButtonText;
    public final TextView tvToolbarTitle;

    // Address form block.
    public final View subdivisionInput;
    public final View organizationView;
    public final View stateOrProvinceView;
    public final View additionalAddressView;
    public final View streetDetailsView;
    public final View districtView;
    public final View postCodeView;

    private ConsentItemBinding(View root, View dividerView, View alternateView, View toggleView, View bodyView,
            View titleView, View detailView, AppCompatImageView ivToolbarLeftButton, AppCompatImageView ivToolbarRightButton,
            Toolbar toolbar, TextView tvToolbarLeftButtonText, TextView tvToolbarRightButtonText, TextView tvToolbarTitle,
            View[] address) {
        this.root = root;
        this.dividerView = dividerView;
        this.alternateView = alternateView;
        this.toggleView = toggleView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.expandableLayout = alternateView;
        this.ivConsentCollapse = toggleView;
        this.ivToolbarLeftButton = ivToolbarLeftButton;
        this.ivToolbarRightButton = ivToolbarRightButton;
        this.toolbar = toolbar;
        this.tvToolbarLeftButtonText = tvToolbarLeftButtonText;
        this.tvToolbarRightButtonText = tvToolbarRightButtonText;
        this.tvToolbarTitle = tvToolbarTitle;
        this.subdivisionInput = address[0];
        this.organizationView = address[1];
        this.stateOrProvinceView = address[2];
        this.additionalAddressView = address[3];
        this.streetDetailsView = address[4];
        this.districtView = address[5];
        this.postCodeView = address[6];
    }

    /* A consent or clause item: divider, then the views in the order the adapters look them up. */
    public ConsentItemBinding(ConstraintLayout root, View dividerView, View alternateView, View toggleView, View bodyView,
            View titleView, View detailView) {
        this(root, dividerView, alternateView, toggleView, bodyView, titleView, detailView, null, null, null, null, null, null,
                new View[7]);
    }

    /*
     * The foreign address sub-form (lForeignSubAddress): state or province, additional address, city,
     * address content, zip code and company name, as BaseAddressFragment looks them up. The state or
     * province field is also the subdivision input. kind is the caller's layout tag (6) and selects nothing here.
     */
    public ConsentItemBinding(LinearLayoutCompat root, View stateOrProvinceView, View additionalAddressView, View cityView,
            View addressContentView, View zipCodeView, View companyNameView, int kind) {
        this(root, null, null, null, null, null, null, null, null, null, null, null, null,
                new View[] {stateOrProvinceView, companyNameView, stateOrProvinceView, additionalAddressView,
                        addressContentView, cityView, zipCodeView});
    }

    /* The app toolbar (view_toolbar). */
    public ConsentItemBinding(AppBarLayout root, AppCompatImageView ivToolbarLeftButton, AppCompatImageView ivToolbarRightButton,
            Toolbar toolbar, TextView tvToolbarLeftButtonText, TextView tvToolbarRightButtonText, TextView tvToolbarTitle) {
        this(root, null, null, null, null, null, null, ivToolbarLeftButton, ivToolbarRightButton, toolbar,
                tvToolbarLeftButtonText, tvToolbarRightButtonText, tvToolbarTitle, new View[7]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
