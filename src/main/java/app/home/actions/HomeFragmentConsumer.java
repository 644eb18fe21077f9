/*
 * Routes values from the home screen's Rx streams to HomeFragment. The action number picked at
 * construction selects one branch per emission, and that branch casts the value to the type it
 * expects, so pairing an action with the wrong stream fails with ClassCastException. The branches
 * fill the favourites and campaign lists, load the banner image, and toggle skeletons and the
 * loading dialog. Two of them navigate, to payout selection or to the introduction screen, through
 * the fragment's navigator cast to TransactionNavigator.
 */
package app.home.actions;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.WalletItemAdapter;
import app.analytics2.SelectPayoutFactory;
import app.binding.FragmentHomeBinding;
import app.config.model.Presets;
import app.main.navigation.DeeNextIntroductionAction;
import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.MainNavigator;
import app.onboarding.navigation.TransactionNavigator;
import app.ui.binding.ContainerItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import app.ui.recipient2.SimpleRecipientUiModel;
import recipients.ui.RecipientHorizontalAdapter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel;
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.ralremex.passenger.ui.main.home.HomeFragment;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

public final class HomeFragmentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentConsumer(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Object obj) {
        int action;
        HomeFragment fragment;
        // Only the two navigating branches use this: case 5 and the default pass it to
        // NavigationHelper.navigate along with their direction.
        Integer id = R.id.mainFragment;
        action = this.action;
        fragment = this.fragment;
        // Only case 6 reads this, as the dots' visibility when there are two or more campaigns.
        boolean z = true;
        switch (action) {
            case 0:
                {
                    List list = (List) obj;
                    ListAdapter adapter = fragment.getFavoriteAdapter();
                    androidx.lifecycle.g_2 onCommitted = new androidx.lifecycle.g_2(list, 4, fragment);
                    // Submits through ListAdapter's diffing; the second argument runs once the new
                    // list has been committed.
                    adapter.submitList(list, onCommitted);
                    return;
                }
            case 1:
                {
                    String bannerUrl = (String) obj;
                    FragmentHomeBinding binding = fragment.getBinding();
                    AppCompatImageView ivHomeBanner = binding.ivHomeBanner;
                    // Passes the banner URL and two ImageLoadCallback instances to the static
                    // loader; the two are built with fragment and binding in opposite argument
                    // order.
                    ImageLoadCallback.k(ivHomeBanner, bannerUrl, new ImageLoadCallback(fragment, binding),
                            new ImageLoadCallback(binding, fragment));
                    return;
                }
            case 2:
                {
                    PayoutMethodUiModel model = (PayoutMethodUiModel) obj;
                    // Shows the rate input before filling it. The fragment then handles the chosen
                    // payout method only after the input already carries the new country and
                    // currency.
                    fragment.showRateInput(true);
                    fragment.getAdvancedCheckRateBinding().iracvAdvancedCheckRatePayment
                            .setCountryAndCurrency(model.country.countryCode, model.currency);
                    fragment.onPayoutMethodSelected(model);
                    return;
                }
            case 3:
                {
                    Boolean loading = (Boolean) obj;
                    SkeletonLayout slHomeVerified = fragment.getBinding().slHomeVerified;
                    // Passes the loading flag straight through to showSkeleton for the verified
                    // section.
                    fragment.showSkeleton(slHomeVerified, loading);
                    return;
                }
            case 4:
                {
                    Boolean loading = (Boolean) obj;
                    RecyclerView rvHomeMyFavorites = fragment.getBinding().rvHomeMyFavorites;
                    // The favourites list and its title get the same flag, so both switch
                    // together.
                    fragment.showSkeleton(rvHomeMyFavorites, loading);
                    SkeletonLayout slHomeMyFavoriteTitle = fragment.getBinding().slHomeMyFavoriteTitle;
                    fragment.showSkeleton(slHomeMyFavoriteTitle, loading);
                    return;
                }
            case 5:
                {
                    SimpleRecipientUiModel recipient = (SimpleRecipientUiModel) obj;
                    MainNavigator navigator = fragment.getNavigator();
                    PayoutMethod payoutMethod = recipient.payoutMethod;
                    // Builds the payment input from the recipient's id and type, its destination
                    // id, and the payout method's currency, method and country code. The last
                    // argument is a fixed string, not taken from the recipient.
                    PaymentInputParcel parcel = new PaymentInputParcel(recipient.recipientId, recipient.destination.getId(),
                            recipient.recipientType, payoutMethod.getCurrency(), payoutMethod.getMethod(),
                            payoutMethod.getCountry().countryCode, "2000");
                    // Opens payout selection, marked as a send started from a home favourite
                    // recipient.
                    NavigationHelper.navigate((TransactionNavigator) navigator,
                            SelectPayoutFactory.create$default(SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME_FAVORITE_RECIPIENT,
                                    parcel, null, null, 12), id, null, 4);
                    return;
                }
            case 6:
                {
                    List list = (List) obj;
                    layoutbinding.LayoutCampaignPagerBinding campaignBanner = fragment.getBinding().lVpCampaign;
                    ConstraintLayout layout = campaignBanner.getRoot();
                    // Hides the campaign pager root whenever Presets.hideCampaignBanner is set,
                    // but the adapter and list are still set up below.
                    ViewUtilsKt.setViewVisible(layout, !Presets.INSTANCE.hideCampaignBanner);
                    ViewPager2 viewPager = campaignBanner.vpCampaign;
                    // Every emission replaces fragment.campaignListAdapter with a new
                    // WalletItemAdapter, so each list arrives in a fresh adapter.
                    viewPager.setAdapter(fragment.campaignListAdapter = new WalletItemAdapter(1, new HomeFragmentCallback(fragment, 8)));
                    DotsIndicator dotsIndicator = campaignBanner.dotsIndicator;
                    // Page dots only make sense with more than one campaign
                    ViewUtilsKt.setViewVisible(dotsIndicator, list.size() <= 1 ? false : z);
                    // Binds the indicator to the pager after its adapter is set, even when the
                    // dots are hidden. A list of one campaign hides the dots; a list of three
                    // shows them.
                    dotsIndicator.setViewPager2(viewPager);
                    // Reads back the adapter that was just assigned to the field above.
                    ListAdapter adapter = fragment.campaignListAdapter;
                    adapter.submitList(list);
                    return;
                }
            case 7:
                // Shows or hides the loading dialog using the config read from
                // fragment.loadingDialogConfig.
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, (Boolean) obj,
                        fragment.loadingDialogConfig.getValue());
                return;
            default:
                {
                    // Any action other than 0 to 7 lands here and opens the introduction screen
                    // with the model's time-to-money value and unit.
                    AdvancedCheckRateUiModel model = (AdvancedCheckRateUiModel) obj;
                    MainNavigator navigator = fragment.getNavigator();
                    int timeToMoney = model.timeToMoney;
                    TransactionNavigator transactionNavigator = (TransactionNavigator) navigator;
                    String timeToMoneyUnit = model.timeToMoneyUnit;
                    NavigationHelper.navigate(transactionNavigator,
                            new DeeNextIntroductionAction(timeToMoney, timeToMoneyUnit), id, null, 4);
                    return;
                }
        }
    }
}
