/*
 * Shows payment options in a RecyclerView and takes each row's view type from the item's payment
 * option type. onCreateViewHolder inflates the bank layout for view type 1 and the QR code layout
 * for any other type. It then checks each required child view and wraps the result in a binding
 * and holder. Both holder types get a click callback built from this adapter. onBindViewHolder
 * fills in the logo and name only for bank rows.
 */
package ui.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;

import app.binding.SimpleTextItemBinding;
import app.model.PaymentOptionItemUiModel;
import app.nav.visa.OnboardingCallback;
import app.ui.binding.ActivityNotificationBinding;
import app.wallet.ActionViewHolder;


import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionAdapter extends ListAdapter {
    public final Function1 onOptionClick;

    public PaymentOptionAdapter(Function1 onOptionClick) {
        // As a ListAdapter, it compares each submitted list with the current one through this diff
        // callback instead of redrawing every row.
        super(new QuestionDiffCallback(22));
        this.onOptionClick = onOptionClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type comes from getViewType on the item's option type and must be 1 for a row to get
        // the bank layout in onCreateViewHolder.
        PaymentOptionItemUiModel uiModel = (PaymentOptionItemUiModel) getItem(position);
        return uiModel.paymentOptionType.getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type, such as the QR code holder, are not changed here.
        if (holder instanceof PaymentBankViewHolder) {
            PaymentBankViewHolder bindHolder = (PaymentBankViewHolder) holder;
            Object item = getItem(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            PaymentOptionItemUiModel uiModel = (PaymentOptionItemUiModel) item;

            ActivityNotificationBinding binding = bindHolder.binding;
            AppCompatImageView logoView = (AppCompatImageView) binding.icon;
            // getLogo and getAppName give resource ids; the name is resolved through the view's
            // own context.
            logoView.setImageResource(uiModel.paymentOptionType.getLogo());

            TextView appNameView = (TextView) binding.title;
            Context context = appNameView.getContext();
            appNameView.setText(context.getString(uiModel.paymentOptionType.getAppName()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // One callback is made for each holder created, built with a reference to this adapter,
        // and whichever layout is inflated gets it.
        OnboardingCallback onClick = new OnboardingCallback(this, 12);
        if (viewType == 1) {
            // Each required child is looked up in turn, and i holds the id being checked, so a
            // null lookup leaves i on the missing view; for example, a layout without
            // ivPaymentOptionRightIcon fails naming that id.
            View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_wallet_payment_option_bank, parent, false);
            int i = R.id.ivPaymentOptionBankLogo;
            AppCompatImageView bankLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (bankLogo != null) {
                i = R.id.ivPaymentOptionRightIcon;
                AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (rightIcon != null) {
                    i = R.id.tvPaymentOptionAppName;
                    TextView tvAppName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (tvAppName != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ActivityNotificationBinding binding = new ActivityNotificationBinding(constraintLayout, constraintLayout, bankLogo, rightIcon, tvAppName, 5);
                        return new PaymentBankViewHolder(binding, onClick);
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of that id goes into the
            // NullPointerException.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            // Any view type other than 1 falls through to the QR layout, so an unknown type is
            // never rejected.
            View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_wallet_payment_option_qr_code, parent, false);
            int i = R.id.fPaymentOption;
            // Every child below must exist, but the binding gets only the root layout and the QR
            // code text.
            Flow flow = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (flow != null) {
                i = R.id.ivPaymentOptionQrLogo;
                AppCompatImageView ivQrPaymentOptionIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (ivQrPaymentOptionIcon != null) {
                    i = R.id.ivQrPaymentOptionBayLogo;
                    AppCompatImageView ivQrPaymentOptionBayLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (ivQrPaymentOptionBayLogo != null) {
                        i = R.id.ivQrPaymentOptionBblLogo;
                        AppCompatImageView ivQrPaymentOptionBblLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (ivQrPaymentOptionBblLogo != null) {
                            i = R.id.ivQrPaymentOptionGsbLogo;
                            AppCompatImageView ivQrPaymentOptionGsbLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (ivQrPaymentOptionGsbLogo != null) {
                                i = R.id.ivQrPaymentOptionKPlusLogo;
                                AppCompatImageView ivQrPaymentOptionKPlusLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (ivQrPaymentOptionKPlusLogo != null) {
                                    i = R.id.ivQrPaymentOptionKtbLogo;
                                    AppCompatImageView ivQrPaymentOptionKtbLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (ivQrPaymentOptionKtbLogo != null) {
                                        i = R.id.ivQrPaymentOptionScbLogo;
                                        AppCompatImageView ivQrPaymentOptionScbLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (ivQrPaymentOptionScbLogo != null) {
                                            i = R.id.ivQrPaymentOptionTtbLogo;
                                            AppCompatImageView ivQrPaymentOptionTtbLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (ivQrPaymentOptionTtbLogo != null) {
                                                i = R.id.tvPaymentOptionQrCode;
                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    SimpleTextItemBinding binding = new SimpleTextItemBinding(constraintLayout, constraintLayout, textView, 1);
                                                    return new ActionViewHolder(binding, onClick);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // As in the bank branch, i holds the id of the first missing child at this point.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }
}
