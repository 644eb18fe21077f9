/*
 * Shows SimpleRecipientUiModel items in a horizontal recipient row. onCreateViewHolder finds the
 * payout icon, identifier text and avatar views in the row view and wraps them, with this adapter,
 * in a RecipientViewHolder. onBindViewHolder fills those views from the item at the position and
 * sets a new SwitchClickListener on the whole row.
 */
package recipients.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

import awareness.QuestionDiffCallback;
import app.ui.input.ViewFragmentUtilsKt;
import app.payout4.SwitchClickListener;
import app.ui.recipient2.SimpleRecipientUiModel;
import kotlin.jvm.functions.Function1;
import app.ui.binding.DocumentItemBinding;
import app.ui2.ViewUtilsKt;

public final class RecipientHorizontalAdapter extends ListAdapter {
    public Function1 callback;

    public RecipientHorizontalAdapter() {
        super(new QuestionDiffCallback(8));
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout id also serves as the view type, so every row shares one type and one holder
        // class.
        return R.layout.layout_item_simple_recipient_horizontally;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        RecipientViewHolder viewHolder = (RecipientViewHolder) holder;
        // getItem reads the list that was last submitted. The not-null check throws if the entry
        // is null.
        Object item = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SimpleRecipientUiModel simpleRecipientUiModel = (SimpleRecipientUiModel) item;
        DocumentItemBinding documentItemBinding = viewHolder.binding;
        ((UserAvatarWithCountryFlagView) documentItemBinding.documentView).setUserInfo(simpleRecipientUiModel.nameAcronym, simpleRecipientUiModel.countryFlagRes);
        ((AppCompatTextView) documentItemBinding.useButton).setText(simpleRecipientUiModel.identifier);
        AppCompatImageView appCompatImageView = (AppCompatImageView) documentItemBinding.redoButton;
        // The icon is set and made visible on every bind, because a recycled row keeps whatever
        // state it had for its previous item.
        appCompatImageView.setImageResource(simpleRecipientUiModel.payoutMethodRes);
        ViewUtilsKt.showView(appCompatImageView);
        // A fresh listener is built on each bind and holds the adapter and this item, so a
        // recycled row reports the item it shows now.
        SwitchClickListener switchClickListener = new SwitchClickListener(viewHolder.adapter, 6, simpleRecipientUiModel);
        viewHolder.itemView.setOnClickListener(switchClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.layout_item_simple_recipient_horizontally, parent, false);
        // missingId always names the view being looked up at that moment, so the exception at the
        // end names the first required view that was not found.
        int missingId = R.id.ivRecipientPayoutType;
        AppCompatImageView imageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivRecipientPayoutType, view);
        if (imageView != null) {
            missingId = R.id.tvRecipientIdentifier;
            AppCompatTextView textView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvRecipientIdentifier, view);
            if (textView != null) {
                missingId = R.id.vRecipientAvatar;
                UserAvatarWithCountryFlagView view2 = (UserAvatarWithCountryFlagView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vRecipientAvatar, view);
                if (view2 != null) {
                    // The row's root view is cast to ConstraintLayout and becomes the root of the
                    // binding.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    DocumentItemBinding documentItemBinding = new DocumentItemBinding(layout, imageView, textView, view2, 0);
                    return new RecipientViewHolder(this, documentItemBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
