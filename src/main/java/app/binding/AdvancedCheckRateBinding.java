/*
 * Binds the rate-check layout, and reuses the same holder type for two other view trees: the
 * payout-method dropdown nested inside it and a recipient row. bind walks the root's children in a
 * fixed order. It first builds a variant-2 binding from the dropdown's own children, then stores
 * that binding in the dropdown slot of the variant-1 binding it returns. bindRecipient fills
 * variant 4 from a different set of IDs. Each variant puts different views into the same fields,
 * so what a field holds depends on variant. All fields are final and set in the two constructors,
 * which differ in the order and types of their later parameters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.ViewIds;
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.ui.custom.PromoCodeView;

/**
 * 多個版型共用的 ViewBinding；variant 表示綁定來源的版型（1: 查價頁、2: 付款方式下拉、4: 收款人項目）。
 * 任一必要 ID 缺失時 bind 拋 NPE。
 */
public final class AdvancedCheckRateBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號
    public final int variant;
    /**
     * Returned by getRoot. bind casts both the root and the dropdown view, so a view that is not a
     * ConstraintLayout fails with ClassCastException once its lookups have succeeded.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Variant 1 holds the send-amount input here, variant 2 the dropdownVertical view, and variant
     * 4 the favourite check box. payoutRate likewise holds the payout input, the
     * gSelectPayoutMethod Group, or the payout-type icon.
     */
    public final View checkRate;
    public final View payoutRate;
    /**
     * Typed Object because variant 1 stores the nested variant-2 AdvancedCheckRateBinding here,
     * variant 2 the ivDown image, and variant 4 the recipient identifier text. A cast chosen
     * without checking variant can throw ClassCastException.
     */
    public final Object payoutMethodDropdown;
    /**
     * Holds the PromoCodeView in variant 1, the vPayoutMethodDropdown image in variant 2 and the
     * recipient name text in variant 4.
     */
    public final View promoCode;
    /**
     * Holds the updated-time text in variant 1, the tvPayoutMethodDropDown text in variant 2 and
     * the avatar view in variant 4.
     */
    public final View updatedTime;
    // The send-amount input (checkRate) and the payout input (payoutRate) under the
    // names other screens use.
    public final View inputRateAndCurrency;
    /**
     * Same objects as checkRate and payoutRate, so for variants 2 and 4 these names point at the
     * dropdown or recipient views, not rate inputs.
     */
    public final View iracvAdvancedCheckRatePayment;
    public final View iracvAdvancedCheckRatePayout;

    /**
     * Used by bindRecipient. Its fifth argument is a plain TextView, so overload resolution picks
     * this all-View form, which takes the dropdown, promo-code and updated-time views in that
     * order.
     */
    public AdvancedCheckRateBinding(ConstraintLayout rootLayout, View checkRate, View payoutRate,
            View payoutMethodDropdown, View promoCode, View updatedTime, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.checkRate = checkRate;
        this.payoutRate = payoutRate;
        this.payoutMethodDropdown = payoutMethodDropdown;
        this.promoCode = promoCode;
        this.updatedTime = updatedTime;
        // The names other screens read the two rate inputs by.
        this.inputRateAndCurrency = checkRate;
        this.iracvAdvancedCheckRatePayment = checkRate;
        this.iracvAdvancedCheckRatePayout = payoutRate;
    }

    /**
     * Used by bind for variants 1 and 2. The Object fourth parameter is what accepts the nested
     * binding, and updated time comes before the promo code here, the reverse of the other
     * constructor.
     */
    public AdvancedCheckRateBinding(ConstraintLayout rootLayout, View checkRate, View payoutRate,
            Object payoutMethodDropdown, AppCompatTextView updatedTime, View promoCode, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.checkRate = checkRate;
        this.payoutRate = payoutRate;
        this.payoutMethodDropdown = payoutMethodDropdown;
        this.updatedTime = updatedTime;
        // The names other screens read the two rate inputs by.
        this.inputRateAndCurrency = checkRate;
        this.iracvAdvancedCheckRatePayment = checkRate;
        this.iracvAdvancedCheckRatePayout = payoutRate;
        this.promoCode = promoCode;
    }

    /**
     * Each lookup first records its ID in missingViewId, so when a find returns null the ID left
     * there is the one that failed. For example, if the payout input is absent the exception names
     * iracvAdvancedCheckRatePayout. Lookups on the dropdown's own children use missingChildId
     * instead.
     */
    public static AdvancedCheckRateBinding bind(View root) {
        int missingViewId = ViewIds.iracvAdvancedCheckRatePayment;
        InputRateAndCurrency checkRate = (InputRateAndCurrency) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.iracvAdvancedCheckRatePayment);
        // Leaving this labelled block, by falling out of a null check or by break, lands on the
        // root-level throw. Only a missing dropdown child throws from inside it.
        findViews:
        {
            if (checkRate != null) {
                missingViewId = ViewIds.iracvAdvancedCheckRatePayout;
                InputRateAndCurrency payoutRate = (InputRateAndCurrency) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.iracvAdvancedCheckRatePayout);
                if (payoutRate != null) {
                    missingViewId = ViewIds.lDropdownPayoutMethod;
                    View payoutMethodDropdownView = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.lDropdownPayoutMethod);
                    if (payoutMethodDropdownView != null) {
                        int missingChildId = ViewIds.dropdownVertical;
                        View dropdown = androidx.viewbinding.ViewBindings.findChildViewById(payoutMethodDropdownView, ViewIds.dropdownVertical);
                        if (dropdown != null) {
                            missingChildId = ViewIds.gSelectPayoutMethod;
                            Group selectPayoutMethodGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(payoutMethodDropdownView, ViewIds.gSelectPayoutMethod);
                            if (selectPayoutMethodGroup != null) {
                                missingChildId = ViewIds.ivDown;
                                AppCompatImageView downIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(payoutMethodDropdownView, ViewIds.ivDown);
                                if (downIcon != null) {
                                    missingChildId = ViewIds.tvPayoutMethodDropDown;
                                    AppCompatTextView dropDownText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(payoutMethodDropdownView, ViewIds.tvPayoutMethodDropDown);
                                    if (dropDownText != null) {
                                        missingChildId = ViewIds.vPayoutMethodDropdown;
                                        AppCompatImageView dropdownIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(payoutMethodDropdownView, ViewIds.vPayoutMethodDropdown);
                                        if (dropdownIcon != null) {
                                            // The nested binding is built as soon as all five
                                            // dropdown children are found, before updated time and
                                            // promo code are looked up. Its root is the dropdown
                                            // view cast to ConstraintLayout.
                                            AdvancedCheckRateBinding
                                                    payoutMethodDropdownBinding = new AdvancedCheckRateBinding((ConstraintLayout) payoutMethodDropdownView, dropdown, selectPayoutMethodGroup, (Object) downIcon, dropDownText, dropdownIcon, 2);
                                            missingViewId = ViewIds.tvAdvancedCheckRateUpdatedTime;
                                            AppCompatTextView updatedTime = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvAdvancedCheckRateUpdatedTime);
                                            if (updatedTime != null) {
                                                missingViewId = ViewIds.vAdvancedCheckRatePromoCode;
                                                PromoCodeView promoCode = (PromoCodeView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.vAdvancedCheckRatePromoCode);
                                                if (promoCode != null) {
                                                    return new AdvancedCheckRateBinding(
                                                            (ConstraintLayout) root,
                                                            checkRate,
                                                            payoutRate,
                                                            payoutMethodDropdownBinding,
                                                            updatedTime,
                                                            promoCode,
                                                            1
                                                    );
                                                }
                                            }
                                            // Reached when updated time or promo code is null.
                                            // Breaking out skips the dropdown-child throw, so the
                                            // message uses missingViewId, which already holds the
                                            // failing ID.
                                            break findViews;
                                        }
                                    }
                                }
                            }
                        }
                        // Resolved through the dropdown view's resources, since missingChildId
                        // names one of its children.
                        String missingChild = payoutMethodDropdownView.getResources().getResourceName(missingChildId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingChild));
                    }
                }
            }
        }
        // Covers a missing send input, payout input or dropdown view, plus the break above.
        String missingId = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds a recipient row as variant 4. It checks the favourite box, payout-type icon,
     * identifier text, name text and avatar in that order, and throws NullPointerException with
     * the resource name of the first ID it cannot find.
     */
    public static AdvancedCheckRateBinding bindRecipient(View root) {
        int missingViewId = ViewIds.cbRecipientFavorite;
        AppCompatCheckBox favoriteCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.cbRecipientFavorite);
        if (favoriteCheckBox != null) {
            missingViewId = ViewIds.ivRecipientPayoutType;
            AppCompatImageView payoutTypeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.ivRecipientPayoutType);
            if (payoutTypeIcon != null) {
                missingViewId = ViewIds.tvRecipientIdentifier;
                TextView identifierText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRecipientIdentifier);
                if (identifierText != null) {
                    missingViewId = ViewIds.tvRecipientName;
                    TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRecipientName);
                    if (nameText != null) {
                        missingViewId = ViewIds.vRecipientAvatar;
                        UserAvatarWithCountryFlagView avatarView = (UserAvatarWithCountryFlagView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.vRecipientAvatar);
                        if (avatarView != null) {
                            return new AdvancedCheckRateBinding(
                                    (ConstraintLayout) root,
                                    favoriteCheckBox,
                                    payoutTypeIcon,
                                    identifierText,
                                    nameText,
                                    avatarView,
                                    4
                            );
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root cast at bind time. For the nested variant-2 binding this is the dropdown
     * layout, not the screen root.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    // The send-amount input (checkRate) under the name the form handler reads.
    public final View getInputSendAmount() {
        return checkRate;
    }

    // The receive-amount input (payoutRate) under the name the form handler reads.
    public final View getInputReceiveAmount() {
        return payoutRate;
    }
}
