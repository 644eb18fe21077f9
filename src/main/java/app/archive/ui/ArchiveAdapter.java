/*
 * Feeds a sticky-header RecyclerView with archived transactions grouped into sections, each drawn
 * as a header row followed by its items. Sections arrive whole through updateSections, and every
 * count, type and bind reads them by section and position. A null entry in a section's items is
 * the loading footer: it gets view type 4 and a placeholder holder. Real transactions get type 2
 * and a TransactionViewHolder filled with date, recipient, amount and a download button.
 * showLoadingMore adds or removes that null in the last section's items in place and then redraws.
 */
package app.archive.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.archive2.ArchivedTransactionSectionUiModel;
import app.archive2.ArchivedTransactionUiModel;
import app.binding.TextFrameBinding;
import app.ui.binding.DialogViewBinding;
import app.ui.binding.ListItemBinding;
import app.ui.callbacks.DatePickedHandler;
import app.ui.input.ViewFragmentUtilsKt;
import app.util.reflect.NationalityTextFormatter;

import com.ralremex.passenger.R;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.format.AmountFormatter;

import app.ui2.ViewVisibility;

import org.zakariya.stickyheaders.SectioningAdapter;



import kotlin.jvm.functions.Function1;

public final class ArchiveAdapter extends SectioningAdapter {
    public final Function1 callback;
    /**
     * Starts as an empty list so all counts are zero before the first update. Lists given later
     * must have mutable item lists, since showLoadingMore adds to and removes from them.
     */
    public List sections;

    public ArchiveAdapter(Function1 callback) {
        this.callback = callback;
        this.sections = CollectionsKt.emptyList();
    }

    public final void i() {
    }

    @Override
    public final int getNumberOfItemsInSection(int section) {
        // The count includes a trailing null loading footer when one is present.
        return ((ArchivedTransactionSectionUiModel) sections.get(section)).items.size();
    }

    @Override
    public final int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public final int getSectionItemUserType(int section, int position) {
        // These are the viewType values onCreateItemViewHolder accepts: 2 for a transaction, 4 for
        // the null footer.
        return ((ArchivedTransactionSectionUiModel) sections.get(section))
                .items.get(position) != null ? 2 : 4;
    }

    @Override
    public final void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder holder, int section, int headerUserType) {
        ArchivedTransactionSectionUiModel archivedTransactionSectionUiModel = 
                (ArchivedTransactionSectionUiModel) sections.get(section);
        // The cast holds because onCreateHeaderViewHolder only ever creates this holder type.
        app.archive.ui.HeaderViewHolder header = (app.archive.ui.HeaderViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archivedTransactionSectionUiModel, "archivedTransactionSectionUiModel");
        TextView textView = header.binding.textView;
        Context context = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        // The section's header value is turned into display text with the view's context.
        textView.setText(androidx.camera.core.impl.utils.executor.f_2.c(archivedTransactionSectionUiModel.header, context));
    }

    @Override
    public final void onBindItemViewHolder(SectioningAdapter.ItemViewHolder holder, int section, int position, int itemUserType) {
        ArchivedTransactionSectionUiModel sectionModel = 
                (ArchivedTransactionSectionUiModel) sections.get(section);
        ArchivedTransactionUiModel item = 
                (ArchivedTransactionUiModel) sectionModel.items.get(position);

        // Measured against the full list, footer included: with items [a, b], b is last and loses
        // its separator, but with [a, b, null] b is at index 1, not 2, so it keeps it.
        boolean isLastElement = position == sectionModel.items.size() - 1;

        // A null item is the loading footer, whose placeholder holder has nothing to fill.
        if (item != null) {
            SectioningAdapter.ItemViewHolder matchingHolder;
            if (holder instanceof TransactionViewHolder) {
                matchingHolder = (TransactionViewHolder) holder;
            } else {
                matchingHolder = null;
            }

            // A holder of any other class is left as it is.
            if (matchingHolder != null) {
                TransactionViewHolder transactionViewHolder = 
                        (TransactionViewHolder) matchingHolder;

                DialogViewBinding transactionViewHolderBinding = transactionViewHolder.binding;
                TextView dayView = (TextView) transactionViewHolderBinding.dayView;
                Date date = item.transactionDate;
                // Day and month come from the same transaction date, formatted with the patterns
                // dd and MMM into separate views.
                dayView.setText(NationalityTextFormatter.formatDate("dd", date));
                ((TextView) transactionViewHolderBinding.monthView).setText(NationalityTextFormatter.formatDate("MMM", date));
                transactionViewHolderBinding.recipientNameView.setText(item.recipientName);
                TextView amountView = (TextView) transactionViewHolderBinding.amountView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        amountView,
                        "tvItemArchivedTransactionAmount"
                );
                // The amount passes through c_2.z with 2 before being shown with the item's
                // currency at the default text size.
                AmountFormatter.setAmount(
                        amountView,
                        com.bumptech.glide.c_2.z(item.amount, 2),
                        item.currency,
                        R.dimen.dimen_default_text_size
                );
                View separatorView = transactionViewHolderBinding.separatorView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        separatorView,
                        "vItemArchivedTransactionSeparator"
                );
                // The last item of a section has no separator
                ViewVisibility.setVisible(separatorView, !isLastElement);
                AppCompatImageView downloadButton = (AppCompatImageView) transactionViewHolderBinding.downloadButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        downloadButton,
                        "ivItemArchivedTransactionDownload"
                );
                // Shown on every bind, so any earlier hidden state of a recycled holder is
                // overwritten.
                ViewVisibility.show(downloadButton);
            }
        }
    }

    @Override
    public final SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup recyclerView, int headerUserType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_archived_transaction_header, recyclerView, false);
        View areaOfView = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemArchivedTransactionHeader, inflate);
        // A layout without the header text view fails fast with an exception naming the missing
        // id.
        if (areaOfView != null) {
            return new app.archive.ui.HeaderViewHolder(new TextFrameBinding((FrameLayout) inflate, (TextView) areaOfView, 0));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                    .getResourceName(R.id.tvItemArchivedTransactionHeader)));
        }
    }

    @Override
    public final SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 2 rows need all seven views of the transaction layout; the nested checks stop at
        // the first one missing.
        if (viewType == 2) {
            // The download click handler is built once per holder, with this adapter.
            final DatePickedHandler function1 = new DatePickedHandler(this, 1);
            View inflate = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_archived_transaction, parent, false);
            // i always holds the id being looked up, so the exception below names the first
            // missing view; e.g. if the day view is absent, i is tvItemArchivedTransactionDay when
            // the checks fall through.
            int i = R.id.glItemArchivedTransaction;
            Guideline guideline = (Guideline) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.glItemArchivedTransaction, inflate);
            if (guideline != null) {
                i = R.id.ivItemArchivedTransactionDownload;
                AppCompatImageView imageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivItemArchivedTransactionDownload, inflate);
                if (imageView != null) {
                    i = R.id.tvItemArchivedTransactionAmount;
                    TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemArchivedTransactionAmount, inflate);
                    if (textView != null) {
                        i = R.id.tvItemArchivedTransactionDay;
                        TextView textView2 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemArchivedTransactionDay, inflate);
                        if (textView2 != null) {
                            i = R.id.tvItemArchivedTransactionMonth;
                            TextView textView3 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemArchivedTransactionMonth, inflate);
                            if (textView3 != null) {
                                i = R.id.tvItemArchivedTransactionRecipientName;
                                TextView textView4 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvItemArchivedTransactionRecipientName, inflate);
                                if (textView4 != null) {
                                    i = R.id.vItemArchivedTransactionSeparator;
                                    View areaOfView = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vItemArchivedTransactionSeparator, inflate);
                                    if (areaOfView != null) {
                                        DialogViewBinding binding = new DialogViewBinding((ConstraintLayout) inflate, guideline, imageView, textView, textView2, textView3, textView4, areaOfView, 2);
                                        return new TransactionViewHolder(binding, function1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                    .getResourceName(i)));
        } else if (viewType == 4) {
            // Type 4, the null footer, gets a placeholder row built from the footer binding.
            return new PlaceholderViewHolder(ListItemBinding.inflateFooter(LayoutInflater.from(parent.getContext()), (androidx.recyclerview.widget.RecyclerView) parent));
        } else {
            // Any other type means getSectionItemUserType and this method disagree, and it fails
            // here.
            throw new RuntimeException("Unsupported viewType at ArchiveAdapter");
        }
    }

    /** Sections have a header row (the day), as the header binding above shows. */
    @Override
    public final boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    /** Redraws every section after sections changed or an item was added or removed in place. */
    public final void notifySectionsChanged() {
        notifyAllSectionsDataSetChanged();
    }

    /** The screen's list subscription: shows the given sections (ArchivedTransactionConsumer kind 0). */
    public final void updateSections(List sections) {
        // The list is kept by reference, not copied, so showLoadingMore later edits the caller's
        // item lists.
        this.sections = sections;
        notifySectionsChanged();
    }

    /**
     * The screen's loading-more subscription: a null last item of the last section is the loading
     * footer (ArchivedTransactionConsumer kind 3).
     */
    public final void showLoadingMore(boolean show) {
        // With no sections, or an empty last section, there is nowhere to put a footer, so the
        // call does nothing.
        if (sections.isEmpty()) {
            return;
        }
        List items = ((ArchivedTransactionSectionUiModel) CollectionsKt.last(sections)).items;
        if (items.isEmpty()) {
            return;
        }
        // The last-item checks make both directions idempotent: show=true on [a, b] gives [a, b,
        // null], a second show=true leaves it, and show=false gives [a, b] again.
        if (show && CollectionsKt.last(items) != null) {
            items.add(null);
            notifySectionsChanged();
        } else if (!show && CollectionsKt.last(items) == null) {
            // The Object cast selects List.remove(Object) rather than remove(int); it removes the
            // first null, which is the trailing footer when the list holds no other null.
            items.remove((Object) null);
            notifySectionsChanged();
        }
    }
}
