/*
 * Feeds a sticky-header list of transaction history, where each section is one header followed by
 * its items and a null item stands for a loading footer. submitList swaps in new sections and asks
 * the library to recount. The library then reads the section and item counts and each item's type,
 * and creates and binds holders from them. Type 2 builds a transaction row from its layout and
 * type 4 builds the footer. The numbers returned by getSectionItemUserType must match the branches
 * in onCreateItemViewHolder, because any other value throws there.
 */
package transaction.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RateDetailBinding;
import app.binding.TextFrameBinding;
import app.nav.visa.OnboardingCallback;
import app.ui.binding.ListItemBinding;
import app.ui.callbacks.DatePickedHandler;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.util.UiUtils;
import app.ui2.ViewUtilsKt;
import app.util.reflect.NationalityTextFormatter;

import com.blongho.country_data.World;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus;

import data.UserDataStore;

import format.AmountFormatter;


import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.zakariya.stickyheaders.SectioningAdapter;

import transaction.uimodel.TransactionHistoryUiModel;
import transaction.uimodel.TransactionSectionUiModel;

public final class TransactionHistoryAdapter extends SectioningAdapter {

    public final app.nav.visa.OnboardingCallback listener;
    /**
     * A raw list of TransactionSectionUiModel that every accessor casts. It starts empty, so all
     * counts are 0 until submitList is called.
     */
    public List sections;

    public TransactionHistoryAdapter(app.nav.visa.OnboardingCallback listener) {
        this.listener = listener;
        this.sections = CollectionsKt.emptyList();
    }

    public final void i() {
    }

    @Override
    public final int getNumberOfItemsInSection(int section) {
        // Items may include null footer entries, and those count here like any row.
        return ((TransactionSectionUiModel) this.sections.get(section)).items.size();
    }

    @Override
    public final int getNumberOfSections() {
        return this.sections.size();
    }

    // A null item stands for the loading footer (type 4); other items are transaction rows (type 2).
    @Override
    public final int getSectionItemUserType(int position, int itemIndex) {
        // For example, a section whose items are [row, row, null] yields the types 2, 2 and 4.
        return ((TransactionSectionUiModel) this.sections.get(position)).items.get(itemIndex) != null ? 2 : 4;
    }

    @Override
    public final void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int position, int headerUserType) {
        TransactionSectionUiModel sectionUiModel = (TransactionSectionUiModel) sections.get(position);
        // The fully qualified name picks this package's holder, the one onCreateHeaderViewHolder
        // creates, rather than the library's base class.
        TextView headerTV = ((transaction.history.adapter.HeaderViewHolder) viewHolder).binding.textView;
        Context context = headerTV.getContext();
        headerTV.setText(androidx.camera.core.impl.utils.executor.f_2.c(sectionUiModel.header, context));
    }

    @Override
    public final void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int position, int itemIndex, int itemUserType) {
        TransactionSectionUiModel sectionUiModel = (TransactionSectionUiModel) sections.get(position);
        TransactionHistoryUiModel itemTransactionHistory = (TransactionHistoryUiModel) sectionUiModel.items.get(itemIndex);
        // Computed before the null check; it later hides the separator under the section's final
        // row.
        boolean isLastItemInCurrentSection = itemIndex == sectionUiModel.items.size() - 1;
        if (itemTransactionHistory == null) {
            // The footer entry has nothing to bind.
            return;
        }

        TransactionItemViewHolder transactionItemViewHolder = null;
        if (viewHolder instanceof TransactionItemViewHolder) {
            transactionItemViewHolder = (TransactionItemViewHolder) viewHolder;
        }
        if (transactionItemViewHolder == null) {
            // Only a row holder carries the binding used below, so any other holder is left as it
            // is.
            return;
        }

        RateDetailBinding binding = transactionItemViewHolder.binding;
        // Three views each show one part of this date, using the patterns "dd", "MMM" and "HH:mm".
        Date createdDate = itemTransactionHistory.createdDate;
        ((TextView) binding.paymentMethod).setText(NationalityTextFormatter.formatDate("dd", createdDate));
        ((TextView) binding.convertedAmount).setText(NationalityTextFormatter.formatDate("MMM", createdDate));
        ((TextView) binding.feeTitle).setText(NationalityTextFormatter.formatDate("HH:mm", createdDate));

        UserAvatarWithCountryFlagView avatarView = (UserAvatarWithCountryFlagView) binding.tax;
        String countryCode = itemTransactionHistory.receivingCountry;
        // receivingCountry must be non-null because it is upper-cased here. The comparison ignores
        // case, so "au" and "AU" both get the bundled R.drawable.ic_au. Every other code is passed
        // unchanged to World.getFlagOf.
        String upperCountryCode = countryCode.toUpperCase();
        Integer flag = kotlin.jvm.internal.Intrinsics.areEqual(upperCountryCode, "AU") ? R.drawable.ic_au
                : World.getFlagOf(countryCode);
        avatarView.setUserInfo(itemTransactionHistory.recipientNameAcronym, flag);

        ((TextView) binding.convertedAmountTitle).setText(itemTransactionHistory.recipientName);

        View dotView = binding.taxTitle;
        TransactionStatus status = itemTransactionHistory.status;
        // The status decides the colour of the dot view.
        AmountFormatter.applyBackgroundColor(status.getColor(), dotView);

        TextView statusTextView = (TextView) binding.fee;
        int statusLabelRes = status.getTitle();
        // A title resource of 0 means the status has no label resource, so the label is built from
        // its status key instead.
        if (statusLabelRes != 0) {
            statusTextView.setText(transactionItemViewHolder.itemView.getContext().getString(statusLabelRes));
        } else {
            statusTextView.setText(com.bumptech.glide.c_2.k(status.getStatusKey()));
        }

        // Both branches are needed because row holders are recycled. A view styled as a badge for
        // an UNPAID row must be reset to plain text when it later shows another status.
        if (status == TransactionStatus.UNPAID) {
            UiUtils.styleAsBadge(statusTextView);
        } else {
            UiUtils.styleAsPlainText(statusTextView);
        }

        TextView amountTextView = (TextView) binding.transactionRef;
        // Shows the receiving amount and currency at the default text size resource.
        AmountFormatter.setAmountText(amountTextView, itemTransactionHistory.receiveAmount, itemTransactionHistory.receiveCurrency, R.dimen.dimen_default_text_size);

        TextView transactionIdTV = (TextView) binding.rate;
        // The id goes into the transaction-id string after UserDataStore.takeLastChars(8, id).
        transactionIdTV.setText(transactionIdTV.getContext().getString(R.string.transaction_history_transaction_id, UserDataStore.takeLastChars(8, itemTransactionHistory.id)));

        View sepView = binding.timeToMoney;
        // The separator is hidden on the last row of a section and shown on every other row. It is
        // set both ways on each bind because recycled holders keep their previous visibility.
        ViewUtilsKt.setVisibleOrInvisible(sepView, !isLastItemInCurrentSection);
    }

    @Override
    public final SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        // The header layout's root must be a FrameLayout, because the cast below fails otherwise.
        View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_transaction_history_header, parent, false);
        TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryHeader, view);
        // A header layout without this id fails at creation time with the resource name in the
        // message, rather than later during binding.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvItemTransactionHistoryHeader));
        } else {
            return new transaction.history.adapter.HeaderViewHolder(new TextFrameBinding((FrameLayout) view, textView, 1));
        }
    }

    @Override
    public final SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // One handler is created per row holder and passed to it, and the holder attaches it
            // to its click listener.
            DatePickedHandler datePickedHandler = new DatePickedHandler(this, 9);
            View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_transaction_history, parent, false);

            int missingId = R.id.tvItemTransactionHistoryAmount;
            TextView amountTV = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryAmount, view);
            if (amountTV != null) {

                missingId = R.id.tvItemTransactionHistoryDay;
                TextView dayTV = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryDay, view);

                if (dayTV != null) {
                    missingId = R.id.tvItemTransactionHistoryMonth;
                    TextView monthTV = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryMonth, view);
                    if (monthTV != null) {
                        missingId = R.id.tvItemTransactionHistoryRecipientName;
                        TextView recipientNameTV = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryRecipientName, view);
                        if (recipientNameTV != null) {
                            missingId = R.id.tvItemTransactionHistoryStatus;
                            TextView statusTV = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryStatus, view);
                            if (statusTV != null) {

                                missingId = R.id.tvItemTransactionHistoryTime;
                                TextView timeTV = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryTime, view);
                                if (timeTV != null) {

                                    missingId = R.id.tvItemTransactionHistoryTransactionId;
                                    TextView transId = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemTransactionHistoryTransactionId, view);
                                    if (transId != null) {
                                        missingId = R.id.vItemTransactionHistoryAvatar;
                                        UserAvatarWithCountryFlagView avatarView = (UserAvatarWithCountryFlagView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vItemTransactionHistoryAvatar, view);
                                        if (avatarView != null) {

                                            missingId = R.id.vItemTransactionHistoryDot;
                                            View dotView = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vItemTransactionHistoryDot, view);
                                            if (dotView != null) {
                                                missingId = R.id.vItemTransactionHistorySeparator;
                                                View separator = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vItemTransactionHistorySeparator, view);
                                                if (separator != null) {

                                                    // The views are passed in a fixed order, and the
                                                    // bind code relies on this order for its field
                                                    // access.
                                                    return new TransactionItemViewHolder(new RateDetailBinding((ConstraintLayout) view,
                                                            amountTV, dayTV, monthTV, recipientNameTV, statusTV, timeTV, transId, avatarView, dotView, separator, 0), datePickedHandler);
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

            // Reached only when one of the ten required views is missing.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        } else if (viewType == 4) {
            Context context = parent.getContext();
            // The parent is cast to RecyclerView, so this footer works only when the parent is
            // one.
            return new ProgressViewHolder(ListItemBinding.inflateFooter(LayoutInflater.from(context), (androidx.recyclerview.widget.RecyclerView) parent));
        } else {
            // Any type other than 2 or 4 from getSectionItemUserType ends here.
            throw new RuntimeException("Unsupported viewType at TransactionHistoryAdapter");
        }
    }

    /** Sections have a header row (the day), as the header binding above shows. */
    @Override
    public final boolean doesSectionHaveHeader(int sectionIndex) {
        // Returning true for every index means every section gets a header holder, including a
        // section whose only item is the footer.
        return true;
    }

    /** The screen's list subscription: shows the given sections. */
    public final void submitList(List sections) {
        // The given list replaces the old one as a whole, and later counts and binds read from it.
        this.sections = sections;
        // Without this call the library would keep its earlier section and item counts and could
        // index past the new list.
        notifyAllSectionsDataSetChanged();
    }
}
