/*
 * A single list adapter serving four row kinds, chosen once by the constructor int: 0 for
 * recipient types, 1 for campaign images, 2 for nationality cards and any other value for bank
 * accounts. That same int picks the diff callback handed to ListAdapter, the layout built in
 * onCreateViewHolder and the casts used in onBindViewHolder, so one adapter never mixes kinds.
 * Each created row is checked for every required child view, and a NullPointerException naming the
 * first missing ID is thrown. Clicks reach handlers built from this adapter, its holders or the
 * bound item.
 */
package app.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.work.n_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.signup.ekyc.nationality.uimodel.NationalityUiModel$Nationality;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;

import app.announcement.adapter.AnnouncementViewHolder;
import bankaccount3.BankAccountViewHolder;
import app.campaign.recipient.CampaignUiModel;
import awareness.QuestionDiffCallback;
import kotlin.jvm.functions.Function1;
import app.model.recipient.RecipientTypeUiModel;
import app.nationality.NationalityUiModel;
import app.nav.visa.OnboardingCallback;
import app.payout4.SwitchClickListener;
import app.ui.binding.ActivityNotificationBinding;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.ListItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import app.util.reflect.NationalityTextFormatter;

import recipient.holder.RecipientViewHolder;

public final class WalletItemAdapter extends ListAdapter {

    public final Function1 clickListener;
    /**
     * Fixed for the adapter's lifetime. onBindViewHolder casts the holder by this value, so the
     * holder must be the one onCreateViewHolder built under the same value.
     */
    public final int viewType;

    public WalletItemAdapter(int i, Function1 function1) {
        // Example: i = 1 gives QuestionDiffCallback(5), i = 2 gives 19, i = 3 gives 20, and 0 or
        // any other value gives 2. Note that i = 3 still uses the bank-account layout below,
        // because only 0, 1 and 2 have their own cases there.
        super(i == 1 ? new QuestionDiffCallback(5) : i == 2 ? new QuestionDiffCallback(19) : i == 3 ? new QuestionDiffCallback(20) : new QuestionDiffCallback(2));
        this.viewType = i;
        this.clickListener = function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                // Built before the layout checks and passed to the holder, which attaches it to
                // the row root.
                n_2 onItemClick = new n_2(this, 9);
                View recipientTypeView = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_recipient_type, recyclerView, false);
                // Tracks which ID is being looked up. Each successful lookup moves it to the next
                // ID, so the exception below names the first child that was not found.
                int recipientTypeMissingId = R.id.ivRecipientType;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivRecipientType, recipientTypeView);
                if (appCompatImageView != null) {
                    recipientTypeMissingId = R.id.ivRightArrow;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivRightArrow, recipientTypeView);
                    if (appCompatImageView2 != null) {
                        recipientTypeMissingId = R.id.tvRecipientType;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvRecipientType, recipientTypeView);
                        if (appCompatTextView != null) {
                            recipientTypeMissingId = R.id.vSeparator;
                            View separatorView = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vSeparator, recipientTypeView);
                            if (separatorView != null) {
                                // Reached only when all four children exist. The root is cast to
                                // ConstraintLayout, so the layout's top element must be one.
                                return new RecipientTypeViewHolder(new ActivityNotificationBinding((ConstraintLayout) recipientTypeView, appCompatImageView, appCompatImageView2, appCompatTextView, separatorView), onItemClick);
                            }
                        }
                    }
                }
                // Example: if ivRightArrow is missing, recipientTypeMissingId still holds
                // R.id.ivRightArrow and the message names that resource.
                String errorMessage = "Missing required view with ID: ".concat(recipientTypeView.getResources().getResourceName(recipientTypeMissingId));
                throw new NullPointerException(errorMessage);
            case 1:
                View campaignView = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_campaign, recyclerView, false);
                int campaignImageId = R.id.ivCampaignImage;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivCampaignImage, campaignView);
                if (appCompatImageView3 != null) {
                    // The holder gets this adapter as its owner. The bind step later uses that
                    // owner to build the image click listener.
                    return new AnnouncementViewHolder(this, new ListItemBinding((ConstraintLayout) campaignView, appCompatImageView3, 5));
                }
                String errorMessage2 = "Missing required view with ID: ".concat(campaignView.getResources().getResourceName(campaignImageId));
                throw new NullPointerException(errorMessage2);
            case 2:
                // Passed to the nationality holder as its callback; kind 3 is fixed here.
                OnboardingCallback onboardingCallback = new OnboardingCallback(this, 3);
                View nationalityView = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_nationality, recyclerView, false);
                // Starts at the group ID and advances before each later lookup, except the right
                // arrow, which is handled in the else below.
                int nationalityMissingId = R.id.gNationDetail;
                Group group = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gNationDetail, nationalityView);
                if (group != null) {
                    nationalityMissingId = R.id.ivNationality;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivNationality, nationalityView);
                    if (appCompatImageView4 != null) {
                        nationalityMissingId = R.id.ivNationalityDetailSeparator;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivNationalityDetailSeparator, nationalityView);
                        if (appCompatImageView5 != null) {
                            nationalityMissingId = R.id.ivNationalityItemDescriptionSeparator;
                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivNationalityItemDescriptionSeparator, nationalityView);
                            if (appCompatImageView6 != null) {
                                // Unlike the other lookups, this one does not set
                                // nationalityMissingId beforehand. The else branch sets it only
                                // when the arrow is absent.
                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivRightArrow, nationalityView);
                                if (appCompatImageView7 != null) {
                                    nationalityMissingId = R.id.tvNationalityItemDescription;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvNationalityItemDescription, nationalityView);
                                    if (appCompatTextView2 != null) {
                                        nationalityMissingId = R.id.tvNationalityItemDetail;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvNationalityItemDetail, nationalityView);
                                        if (appCompatTextView3 != null) {
                                            nationalityMissingId = R.id.tvNationalityItemTitle;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvNationalityItemTitle, nationalityView);
                                            if (appCompatTextView4 != null) {
                                                nationalityMissingId = R.id.tvNationalityName;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvNationalityName, nationalityView);
                                                if (appCompatTextView5 != null) {
                                                    // The root is cast to CardView, and the nine
                                                    // children are passed in the order DetailItemBinding
                                                    // expects.
                                                    return new RecipientViewHolder(new DetailItemBinding((CardView) nationalityView, group, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5), onboardingCallback);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Without this, a missing arrow would be reported under the
                                    // previous separator's ID.
                                    nationalityMissingId = R.id.ivRightArrow;
                                }
                            }
                        }
                    }
                }
                // Every failed lookup in the nationality chain ends here with the ID recorded at
                // the point it stopped.
                String errorMessage3 = "Missing required view with ID: ".concat(nationalityView.getResources().getResourceName(nationalityMissingId));
                throw new NullPointerException(errorMessage3);
            default:
                // Handles every viewType other than 0, 1 and 2, including 3.
                View bankAccountView = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_bank_account, recyclerView, false);
                int bankAccountMissingId = R.id.tvBankAccountName;
                TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvBankAccountName, bankAccountView);
                if (textView != null) {
                    bankAccountMissingId = R.id.tvBankAccountNumber;
                    TextView textView2 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvBankAccountNumber, bankAccountView);
                    if (textView2 != null) {
                        bankAccountMissingId = R.id.tvBankAccountStatus;
                        TextView textView3 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvBankAccountStatus, bankAccountView);
                        if (textView3 != null) {
                            bankAccountMissingId = R.id.vBankAccountAvatar;
                            UserAvatarWithCountryFlagView userAvatarWithCountryFlagView = (UserAvatarWithCountryFlagView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vBankAccountAvatar, bankAccountView);
                            if (userAvatarWithCountryFlagView != null) {
                                // The holder gets this adapter; bind later reads its context and
                                // presenter.
                                return new BankAccountViewHolder(this, new ActivityNotificationBinding((ConstraintLayout) bankAccountView, textView, textView2, textView3, userAvatarWithCountryFlagView, 4));
                            }
                        }
                    }
                }
                // Same pattern: the first missing bank-account child is named in the message.
                String errorMessage4 = "Missing required view with ID: ".concat(bankAccountView.getResources().getResourceName(bankAccountMissingId));
                throw new NullPointerException(errorMessage4);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each case casts the holder to the type its matching create case returned. A mismatch
        // would throw ClassCastException.
        switch (this.viewType) {
            case 0:
                RecipientTypeViewHolder recipientTypeViewHolder = (RecipientTypeViewHolder) holder;
                // Reads from the list last submitted to ListAdapter, as getItem does in the other
                // cases.
                Object obj = getCurrentList().get(i);
                RecipientTypeUiModel recipientTypeUiModel = (RecipientTypeUiModel) obj;
                ActivityNotificationBinding activityNotificationBinding = recipientTypeViewHolder.binding;
                // Sets enabled state on every bind, because recycled rows may carry a previous
                // item's state. A disabled root does not fire its click listener from touches.
                activityNotificationBinding.root.setEnabled(recipientTypeUiModel.isEnabled);
                RecipientType recipientType = recipientTypeUiModel.recipientType;
                ((AppCompatImageView) activityNotificationBinding.secondView).setImageResource(recipientType.getImageRes());
                AppCompatTextView appCompatTextView = (AppCompatTextView) activityNotificationBinding.fourthView;
                // Resolves the localized string through the view's own context, so the text
                // follows that context's configuration.
                appCompatTextView.setText(appCompatTextView.getContext().getString(recipientType.getLocalizedRes()));
                break;
            case 1:
                AnnouncementViewHolder announcementViewHolder = (AnnouncementViewHolder) holder;
                Object item = getItem(i);
                CampaignUiModel campaignUiModel = (CampaignUiModel) item;
                AppCompatImageView appCompatImageView = (AppCompatImageView) announcementViewHolder.binding.secondaryView;
                com.facebook.share.internal.d_2.j(appCompatImageView, campaignUiModel.imageRes);
                // A new listener is built on each bind, so a recycled row's click carries the item
                // now shown rather than an earlier one.
                appCompatImageView.setOnClickListener(new SwitchClickListener(announcementViewHolder.owner, 3, campaignUiModel));
                break;
            case 2:
                RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;
                Object obj2 = getCurrentList().get(i);
                NationalityUiModel nationalityUiModel = (NationalityUiModel) obj2;
                DetailItemBinding detailItemBinding = recipientViewHolder.binding;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) detailItemBinding.imageView;
                com.facebook.share.internal.d_2.i(appCompatImageView2, nationalityUiModel.nationalImage);
                ((AppCompatTextView) detailItemBinding.actionView).setText(nationalityUiModel.name);
                ((AppCompatTextView) detailItemBinding.extraView).setText(nationalityUiModel.title);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) detailItemBinding.labelView;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Context context2 = appCompatTextView2.getContext();
                // The last argument is 0 when the nationality is TH and 32 for every other
                // nationality. The detail text below makes the same choice with the condition
                // written the other way round.
                NationalityTextFormatter.format(spannableStringBuilder, context2, nationalityUiModel.description, nationalityUiModel.documentImage, nationalityUiModel.nationality == NationalityUiModel$Nationality.TH ? 0 : 32);
                // Wraps the built text in an immutable SpannedString, so later changes to the
                // builder cannot alter what the view shows.
                appCompatTextView2.setText(new SpannedString(spannableStringBuilder));
                Integer num = nationalityUiModel.detail;
                // Both branches set the group's visibility, because a recycled card that showed a
                // detail would otherwise keep showing it for an item without one.
                if (num != null) {
                    Group group = (Group) detailItemBinding.subtitleView;
                    ViewUtilsKt.showView(group);
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) detailItemBinding.iconView;
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    Context context3 = appCompatTextView3.getContext();
                    // Example: for TH, the condition is false and 0 is passed. For any other
                    // nationality, 32 is passed, the same as for the description above.
                    NationalityTextFormatter.format(spannableStringBuilder2, context3, num.intValue(), nationalityUiModel.documentImage, nationalityUiModel.nationality != NationalityUiModel$Nationality.TH ? 32 : 0);
                    appCompatTextView3.setText(new SpannedString(spannableStringBuilder2));
                    break;
                } else {
                    Group group2 = (Group) detailItemBinding.subtitleView;
                    ViewUtilsKt.hideView(group2);
                    break;
                }
            // Bank-account rows, matching the default layout created above.
            default:
                BankAccountViewHolder bankAccountViewHolder = (BankAccountViewHolder) holder;
                Object item2 = getItem(i);
                BankAccountUiModel bankAccountUiModel = (BankAccountUiModel) item2;
                ActivityNotificationBinding activityNotificationBinding2 = bankAccountViewHolder.binding;
                com.facebook.share.internal.d_2.i(((UserAvatarWithCountryFlagView) activityNotificationBinding2.fourthView).getIvUserAvatar(), R.drawable.ic_bank_circle);
                ((TextView) activityNotificationBinding2.firstView).setText(bankAccountUiModel.accountName);
                ((TextView) activityNotificationBinding2.secondView).setText(bankAccountUiModel.accountNumber);
                // The state is matched by enum ordinal, so its meaning depends on the enum's
                // declaration order. Reordering the constants changes which state shows as
                // verified.
                int stateOrdinal = bankAccountUiModel.accountState.ordinal();
                View view = activityNotificationBinding2.thirdView;
                Context context4 = bankAccountViewHolder.context;
                // Example: ordinal 1 shows the verified text in green with the verified icon.
                // Ordinal 0, or any value other than 1, shows under review in orange with the
                // pending icon.
                if (stateOrdinal == 1) {
                    TextView textView = (TextView) view;
                    textView.setText(context4.getString(R.string.bank_account_state_verified));
                    textView.setTextColor(ContextCompat.getColor(context4, R.color.green_shamrock));
                    // Sets only the start drawable. The zeros clear any top, end or bottom
                    // drawable left from earlier use of the view.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_more_options_profile_verified, 0, 0, 0);
                } else {
                    TextView textView2 = (TextView) view;
                    textView2.setText(context4.getString(R.string.wallet_bank_account_management_state_under_review));
                    textView2.setTextColor(ContextCompat.getColor(context4, R.color.orange_original));
                    textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pending_circle, 0, 0, 0);
                }
                // The listener is rebuilt per bind with the holder's presenter, kind 21 and the
                // current item, so a click reports the account now on screen.
                bankAccountViewHolder.binding.root.setOnClickListener(new SwitchClickListener(bankAccountViewHolder.presenter, 21, bankAccountUiModel));
                break;
        }
    }

    // Public, as the kind-switch lambda that handles a wallet item click reads the item.
    @Override
    public Object getItem(int position) {
        // Delegates unchanged to ListAdapter, which reads from the currently submitted list.
        return super.getItem(position);
    }
}
