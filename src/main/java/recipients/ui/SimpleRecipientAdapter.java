/*
 * Shows SimpleRecipientUiModel items as selectable rows in a filterable list. onCreateViewHolder
 * builds an AdvancedCheckRateBinding through bindRecipient on the item layout and wraps it, with
 * this adapter, in a SimpleRecipientViewHolder. onBindViewHolder writes the avatar, identifier,
 * payout icon, full name and selected state into that binding and attaches a SwitchClickListener
 * to the row. submitRecipients replaces the shown items through submitList.
 */
package recipients.ui;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.list.FilterableListAdapter;
import app.consent.SwitchFunction;
import awareness.QuestionDiffCallback;
import app.binding.AdvancedCheckRateBinding;
import app.payout4.SwitchClickListener;
import app.ui.recipient2.SimpleRecipientUiModel;
import kotlin.jvm.functions.Function1;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

public final class SimpleRecipientAdapter extends FilterableListAdapter {
    public Function1 callback;
    // Whether the recipients are still loading, as the select recipient screen sets it.
    public boolean isLoading;

    public SimpleRecipientAdapter() {
        super(new QuestionDiffCallback(9));
    }

    @Override
    public final int getItemViewType(int position) {
        // A single layout id is used as the view type for every row.
        return R.layout.layout_item_simple_recipient;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SimpleRecipientViewHolder viewHolder = (SimpleRecipientViewHolder) holder;
        // Casting null does not throw, so a null item passes the cast and then fails the not-null
        // check, which names simpleRecipientUiModel.
        SimpleRecipientUiModel simpleRecipientUiModel = (SimpleRecipientUiModel) getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleRecipientUiModel, "simpleRecipientUiModel");
        AdvancedCheckRateBinding advancedCheckRateBinding = viewHolder.binding;
        ((UserAvatarWithCountryFlagView) advancedCheckRateBinding.updatedTime).setUserInfo(simpleRecipientUiModel.nameAcronym, simpleRecipientUiModel.countryFlagRes);
        ((TextView) advancedCheckRateBinding.payoutMethodDropdown).setText(simpleRecipientUiModel.identifier);
        AppCompatImageView appCompatImageView = (AppCompatImageView) advancedCheckRateBinding.payoutRate;
        appCompatImageView.setImageResource(simpleRecipientUiModel.payoutMethodRes);
        ViewUtilsKt.showView(appCompatImageView);
        ((TextView) advancedCheckRateBinding.promoCode).setText(simpleRecipientUiModel.fullName);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) advancedCheckRateBinding.checkRate;
        // The checkbox only mirrors the model's selected flag. A changed selection appears once an
        // item with the new value is bound to the row.
        appCompatCheckBox.setChecked(simpleRecipientUiModel.selected);
        ViewUtilsKt.showView(appCompatCheckBox);
        // A new listener is built on each bind and holds the adapter and this item, so a recycled
        // row reports its current item.
        SwitchClickListener switchClickListener = new SwitchClickListener(viewHolder.adapter, 7, simpleRecipientUiModel);
        viewHolder.itemView.setOnClickListener(switchClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // The row view is inflated with the parent's context and attachToRoot set to false,
        // because RecyclerView attaches item views itself.
        return new SimpleRecipientViewHolder(this, AdvancedCheckRateBinding.bindRecipient(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_simple_recipient, parent, false)));
    }

    @Override
    public final SwitchFunction createItemBinding() {
        // This adapter returns SwitchFunction.instanceOfKind1, while the swipe-to-delete adapter
        // returns instanceOfKind2.
        return SwitchFunction.instanceOfKind1;
    }

    /** Shows the given recipients (the select-recipient screen's loaded list). */
    public final void submitRecipients(java.util.List list) {
        submitList(list);
    }
}
