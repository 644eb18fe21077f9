/*
 * Shows wallet transaction history in a RecyclerView, using a null list entry as a footer row.
 * getItemViewType maps null items to type 0 and all others to type 1. onCreateViewHolder builds an
 * ActionViewHolder footer or a TransactionViewHolder with a hand-built binding. onBindViewHolder
 * fills only transaction rows: the date, an amount signed and coloured by direction, the currency,
 * and a name and icon chosen by transaction type. Row clicks go through SwitchClickListener with
 * the holder and its model.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.o1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdvancedCheckRateBinding;
import awareness.QuestionDiffCallback;
import kotlin.jvm.functions.Function1;
import app.payout4.SwitchClickListener;
import app.text.StringUtils;
import app.ui.binding.ListItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.wallet.history2.WalletTransactionHistoryUiModel;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.service.response.wallet.transaction.TransactionDirection;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

import java.util.Arrays;
import java.util.Locale;

public final class WalletTransactionHistoryAdapter extends ListAdapter {
    public final Function1 onItemClicked;

    public WalletTransactionHistoryAdapter(Function1 function1) {
        super(new QuestionDiffCallback(21));
        this.onItemClicked = function1;
    }

    /** The dashboard's name for handing the adapter a new transaction list. */
    public final void updateItems(java.util.List items) {
        submitList(items);
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry in the submitted list marks the footer, so callers add null where the
        // footer should appear.
        return getCurrentList().get(position) == null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is null for the footer, and footer holders are left unbound, since only
        // TransactionViewHolder gets filled.
        WalletTransactionHistoryUiModel walletTransactionHistoryUiModel = (WalletTransactionHistoryUiModel) getItem(position);
        if (holder instanceof TransactionViewHolder) {
            if (walletTransactionHistoryUiModel != null) {
                final TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                final AdvancedCheckRateBinding advancedCheckRateBinding = transactionViewHolder.binding;
                ((TextView) advancedCheckRateBinding.checkRate).setText(walletTransactionHistoryUiModel.createdDate);
                View rootLayout = advancedCheckRateBinding.rootLayout;
                // Direction IN gives green and "+"; any other direction, null included, gives red
                // and "-".
                int color = ContextCompat.getColor(rootLayout.getContext(), walletTransactionHistoryUiModel.direction == TransactionDirection.IN ? R.color.green_elf : R.color.red_sienna);
                TextView textView = (TextView) advancedCheckRateBinding.payoutRate;
                textView.setTextColor(color);
                StringBuilder sb = new StringBuilder();
                sb.append(walletTransactionHistoryUiModel.direction == TransactionDirection.IN ? "+" : "-");
                // For an outgoing amount the text becomes "-" followed by whatever c_2.z returns
                // for the amount with argument 2.
                sb.append(com.bumptech.glide.c_2.z(walletTransactionHistoryUiModel.amount, 2));
                textView.setText(sb.toString());
                ((TextView) advancedCheckRateBinding.payoutMethodDropdown).setText(walletTransactionHistoryUiModel.currency);
                View avatarView = advancedCheckRateBinding.updatedTime;
                View nameView = advancedCheckRateBinding.promoCode;
                WalletTransactionType transactionType = walletTransactionHistoryUiModel.transactionType;
                // The switch map gives only DEPOSIT the value 1, so DEPOSIT takes the top-up
                // branch and every other type falls to default.
                switch (WalletTransactionTypeSwitchMap.$SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType[transactionType.ordinal()]) {
                    case 1:
                        String string = rootLayout.getContext().getString(R.string.transcation_top_up);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "root.context.getString(R…tring.transcation_top_up)");
                        String str = walletTransactionHistoryUiModel.paymentProvider;
                        // Locale.ROOT keeps the upper-casing the same on every device locale; a
                        // null provider becomes "", and trimming then drops the blank left in the
                        // formatted text.
                        String upperCase = str != null ? str.toUpperCase(Locale.ROOT) : null;
                        if (upperCase == null) {
                            upperCase = "";
                        }
                        String format = String.format(string, Arrays.copyOf(new Object[]{upperCase}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                        ((TextView) nameView).setText(StringUtils.trim(format).toString());
                        // The icon lookup gets the original provider string, which may be null,
                        // not the upper-cased copy.
                        com.facebook.share.internal.d_2.i(((UserAvatarWithCountryFlagView) avatarView).getIvUserAvatar(), ViewFragmentUtilsKt.getBankIconRes(str));
                        break;
                    default:
                        ((TextView) nameView).setText(walletTransactionHistoryUiModel.title);
                        AppCompatImageView ivUserAvatar = ((UserAvatarWithCountryFlagView) avatarView).getIvUserAvatar();
                        int iconRes;
                        // From the default branch, WITHDRAW gets the bank icon and every other
                        // type gets the bill-payment icon.
                        switch (transactionType) {
                            case DEPOSIT:
                            case WITHDRAW:
                                iconRes = R.drawable.ic_bank_circle;
                                break;
                            default:
                                iconRes = R.drawable.ic_bill_payment;
                                break;
                        }
                        com.facebook.share.internal.d_2.i(ivUserAvatar, iconRes);
                        break;
                }
                // The listener is reset on every bind, so a recycled row always points at its
                // current model.
                rootLayout.setOnClickListener(new SwitchClickListener(transactionViewHolder, 23, walletTransactionHistoryUiModel));
                return;
            }
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 is the footer from getItemViewType.
        if (viewType == 0) {
            return new ActionViewHolder(ListItemBinding.inflateFooter(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
        }
        if (viewType == 1) {
            // The layout's root is cast to ConstraintLayout below, so the layout must keep that
            // root type.
            View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_wallet_transaction_history, parent, false);
            // Remembers which child view was looked up last, for the error below.
            int missingId = R.id.tvTransactionDateTime;
            TextView tvTransactionDateTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTransactionDateTime);
            if (tvTransactionDateTime != null) {
                // Each step moves missingId on before looking up the next view, so the exception
                // names the first view that was absent; for example, a missing currency view
                // leaves missingId at tvWalletTransactionCurrency.
                missingId = R.id.tvWalletTransactionAmount;
                TextView tvWalletTransactionAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvWalletTransactionAmount);
                if (tvWalletTransactionAmount != null) {
                    missingId = R.id.tvWalletTransactionCurrency;
                    TextView tvWalletTransactionCurrency = (TextView) ViewBindings.findChildViewById(view, R.id.tvWalletTransactionCurrency);
                    if (tvWalletTransactionCurrency != null) {
                        missingId = R.id.tvWalletTransactionName;
                        TextView tvWalletTransactionName = (TextView) ViewBindings.findChildViewById(view, R.id.tvWalletTransactionName);
                        if (tvWalletTransactionName != null) {
                            missingId = R.id.vTransactionAvatar;
                            UserAvatarWithCountryFlagView vTransactionAvatar = (UserAvatarWithCountryFlagView) ViewBindings.findChildViewById(view, R.id.vTransactionAvatar);
                            if (vTransactionAvatar != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                AdvancedCheckRateBinding binding = new AdvancedCheckRateBinding(layout, tvTransactionDateTime, tvWalletTransactionAmount, tvWalletTransactionCurrency, tvWalletTransactionName, vTransactionAvatar, 6);
                                return new TransactionViewHolder(binding, this.onItemClicked);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any view type other than 0 or 1 is rejected, and the message carries the value.
        throw new IllegalArgumentException(o1_2.h("Unknown viewType: ", viewType));
    }
}
