/*
 * Gathers the home screen's views, handed in one by one, into final fields and returns the root
 * through getRoot. Three fields hold bindings of nested layouts rather than plain views. The
 * constructor also wraps the campaign pager's root, pager and dots into one ContainerItemBinding,
 * so code needing that trio reads a single object. getTvHomeFullName is a second way to reach the
 * user name text. The class implements BindingRoot rather than ViewBinding, and overrides its
 * getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import databinding.LayoutHomeCheckRateBannerBinding;
import databinding.LayoutHomeProfileSectionBinding;
import layoutbinding.LayoutCampaignPagerBinding;
import viewbinding.BindingRoot;

/**
 * Holds the views of fragment_home. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class FragmentHomeBinding implements BindingRoot {

    public final ConstraintLayout root;
    public final AppCompatButton btHomeAddFavorite;
    /**
     * Each ConstraintLayout Group applies its visibility to every view it references. Toggling one
     * of these five therefore shows or hides a whole block of the layout at once.
     */
    public final Group gHomeAnonymousUser;
    public final Group gHomeDraftUser;
    public final Group gHomeMyFavorite;
    public final Group gHomeNonVerifiedUser;
    public final Group gHomeVerifiedUser;
    public final AppCompatImageView ivHomeBanner;
    public final AppCompatImageButton ivHomeNotification;
    /**
     * These three are bindings of included layouts, so their inner views are reached through their
     * own fields, as the constructor does with lVpCampaign.
     */
    public final LayoutHomeCheckRateBannerBinding lHomeCheckRateBanner;
    public final LayoutHomeProfileSectionBinding lHomeProfileSection;
    public final LayoutCampaignPagerBinding lVpCampaign;
    /** The campaign pager (lVpCampaign) as the home callbacks read it: root, pager, page dots. */
    public final app.ui.binding.ContainerItemBinding layoutCampaignBanner;
    public final RecyclerView rvHomeMyFavorites;
    public final SkeletonLayout slHomeBanner;
    public final SkeletonLayout slHomeCheckRateBanner;
    public final SkeletonLayout slHomeMyFavoriteTitle;
    public final SkeletonLayout slHomeVerified;
    public final TextView tvHomeGreeting;
    public final TextView tvHomeUserName;
    public final UserAvatarWithCountryFlagView uaHomeUserAvatar;
    public final View vHomeNotificationDot;

    /**
     * Takes 21 views and bindings in field order and dereferences only lVpCampaign. Every other
     * argument is stored as given, null included.
     */
    public FragmentHomeBinding(ConstraintLayout root, AppCompatButton btHomeAddFavorite, Group gHomeAnonymousUser, Group gHomeDraftUser, Group gHomeMyFavorite, Group gHomeNonVerifiedUser, Group gHomeVerifiedUser, AppCompatImageView ivHomeBanner, AppCompatImageButton ivHomeNotification, LayoutHomeCheckRateBannerBinding lHomeCheckRateBanner, LayoutHomeProfileSectionBinding lHomeProfileSection, LayoutCampaignPagerBinding lVpCampaign, RecyclerView rvHomeMyFavorites, SkeletonLayout slHomeBanner, SkeletonLayout slHomeCheckRateBanner, SkeletonLayout slHomeMyFavoriteTitle, SkeletonLayout slHomeVerified, TextView tvHomeGreeting, TextView tvHomeUserName, UserAvatarWithCountryFlagView uaHomeUserAvatar, View vHomeNotificationDot) {
        this.root = root;
        this.btHomeAddFavorite = btHomeAddFavorite;
        this.gHomeAnonymousUser = gHomeAnonymousUser;
        this.gHomeDraftUser = gHomeDraftUser;
        this.gHomeMyFavorite = gHomeMyFavorite;
        this.gHomeNonVerifiedUser = gHomeNonVerifiedUser;
        this.gHomeVerifiedUser = gHomeVerifiedUser;
        this.ivHomeBanner = ivHomeBanner;
        this.ivHomeNotification = ivHomeNotification;
        this.lHomeCheckRateBanner = lHomeCheckRateBanner;
        this.lHomeProfileSection = lHomeProfileSection;
        this.lVpCampaign = lVpCampaign;
        // Built from lVpCampaign's own fields, so it shares those views rather than holding
        // separate ones. A null lVpCampaign makes this line throw NullPointerException, which
        // aborts construction.
        this.layoutCampaignBanner = new app.ui.binding.ContainerItemBinding(lVpCampaign.root, lVpCampaign.vpCampaign, lVpCampaign.dotsIndicator, 0);
        this.rvHomeMyFavorites = rvHomeMyFavorites;
        this.slHomeBanner = slHomeBanner;
        this.slHomeCheckRateBanner = slHomeCheckRateBanner;
        this.slHomeMyFavoriteTitle = slHomeMyFavoriteTitle;
        this.slHomeVerified = slHomeVerified;
        this.tvHomeGreeting = tvHomeGreeting;
        this.tvHomeUserName = tvHomeUserName;
        this.uaHomeUserAvatar = uaHomeUserAvatar;
        this.vHomeNotificationDot = vHomeNotificationDot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    /** The user's name line (tvHomeUserName), under the name the home callbacks set it by. */
    public final TextView getTvHomeFullName() {
        return tvHomeUserName;
    }
}
