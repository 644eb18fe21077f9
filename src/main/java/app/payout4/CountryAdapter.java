/*
 * Shows a list of countries in one of two modes chosen by kind, where each row is a pair of a
 * country model and its payout methods. Kind 0 binds CountryViewHolder rows that also host a
 * nested payout-method list, and on submit it keeps one payout method per currency for each
 * country. Any other kind binds ListItemViewHolder rows without the nested list. Each bind gives
 * its holder a mutable copy of the displayed rows and a CountryClickListener, which edits that
 * copy and calls submitList again. The items field mirrors the list ListAdapter last committed
 * through onCurrentListChanged, and getItemCount, binding and lastIndex all read it.
 */
package app.payout4;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.adapter.ListItemViewHolder;
import app.ui.binding.ActivityNotificationBinding;
import app.ui2.ViewUtilsKt;

import callback.SelectionDoneCallback;

import com.blongho.country_data.World;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.facebook.share.internal.d_2;
import kotlin.jvm.internal.Intrinsics;

import awareness.QuestionDiffCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class CountryAdapter
        extends ListAdapter {
    /**
     * Mode switch read by every override. 0 selects the CountryViewHolder path and any other value
     * the ListItemViewHolder path; the constructor also gives 1 its own diff callback.
     */
    public final int kind;
    /**
     * Called with a single payout method when a clicked row has exactly one method; it is also
     * handed to every nested PayoutMethodAdapter.
     */
    public final Function1 onSelect;
    /**
     * Called with Unit when the clicked position equals lastIndex(). It may be null, and the click
     * handler checks for that before invoking.
     */
    public final Function1 onSelectionDone;
    /**
     * Rows currently displayed, as kotlin Pairs of CountryUiModel and a List of
     * PayoutMethodUiModel. It is empty until ListAdapter commits a first list, and
     * onCurrentListChanged replaces it rather than mutating it.
     */
    public List items;

    public CountryAdapter(
            Function1 onSelect,
            SelectionDoneCallback onSelectionDone, int kind
    ) {
        // Kind 1 gets QuestionDiffCallback(23) and every other kind gets QuestionDiffCallback(1).
        // The super call must come first, so the choice is made inline.
        super(kind != 1 ? new QuestionDiffCallback(1) : new QuestionDiffCallback(23));

        this.kind = kind;
        List emptyList = CollectionsKt.emptyList();
        this.onSelect = onSelect;
        this.onSelectionDone = onSelectionDone;
        this.items = emptyList;
    }

    @Override
    public final int getItemCount() {
        // Both branches count the mirrored items list rather than ListAdapter's own current list;
        // the two agree once onCurrentListChanged has run.
        switch (this.kind) {
            case 0:

                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position and kind uses the same row layout, so RecyclerView can recycle any holder
        // for any row.
        return R.layout.item_country;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        int i2;
        Pair addressListEvent;
        CountryUiModel countryUiModel;
        String str;

        int i3 = 1;
        int i4 = 0;
        int auFlagRes = R.drawable.ic_au;
        int flagRes;
        switch (this.kind) {
            case 0:
                {
                    CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                    // A position outside items leaves the holder untouched instead of throwing.
                    if (i >= 0 && i < this.items.size()) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    if (i2 != 0) {
                        addressListEvent = (Pair) this.items.get(i);
                        Intrinsics.checkNotNullParameter(addressListEvent, "data");
                        countryUiModel = (CountryUiModel) addressListEvent.getFirst();
                        String countryCode = countryUiModel.countryCode;
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        // Only the upper-cased code is compared, and World.getFlagOf still
                        // receives the code as given. For example, "au" becomes "AU" and uses the
                        // bundled ic_au drawable, while "nz" is looked up through World.
                        String upperCase = countryCode.toUpperCase();
                        str = "this as java.lang.String).toUpperCase()";
                        Intrinsics.checkNotNullExpressionValue(
                                upperCase,
                                str
                        );
                        flagRes = !Intrinsics.areEqual(upperCase, "AU") ? World.getFlagOf(countryCode) : auFlagRes;
                        ActivityNotificationBinding activityNotificationBinding = countryViewHolder.binding;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) activityNotificationBinding.ivCountry;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivCountry");
                        d_2.m(appCompatImageView, flagRes, R.dimen.default_radius_small);
                        ((AppCompatTextView) activityNotificationBinding.tvCountryName).setText(countryUiModel.countryName);
                        RecyclerView recyclerView = (RecyclerView) activityNotificationBinding.rvPayoutMethods;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
                        // The nested payout list is shown only while the country's
                        // hasPayoutMethodsExpanded flag is set, which the click handler toggles.
                        ViewUtilsKt.setViewVisible(recyclerView, countryUiModel.hasPayoutMethodsExpanded);
                        // Each bind creates a fresh PayoutMethodAdapter from this row's method
                        // list, which submitList has already reduced to one method per currency
                        // for kind 0.
                        recyclerView.setAdapter(new PayoutMethodAdapter((List) addressListEvent.getSecond(), countryViewHolder.adapter.onSelect));
                        ((ConstraintLayout) activityNotificationBinding.layoutCountry).setOnClickListener(new CountryClickListener(countryViewHolder, i, i4));
                        // The snapshot is a new ArrayList, so the click handler can edit rows
                        // without touching the list ListAdapter holds. The listener set just above
                        // gets action 0 (i4), which routes it to its CountryViewHolder branch.
                        countryViewHolder.countries = new ArrayList(countryViewHolder.adapter.items);
                    }
                    return;
                }
            default:
                {
                    ListItemViewHolder countryViewHolder2 = (ListItemViewHolder) holder;

                    // An out-of-range position clears i3 and skips binding. When binding does
                    // happen, i3 is still 1, and that 1 becomes the listener's action, which
                    // selects its ListItemViewHolder branch.
                    if (i < 0 || i >= this.items.size()) {
                        i3 = 0;
                    }
                    if (i3 != 0) {

                        addressListEvent = (Pair) this.items.get(i);
                        Intrinsics.checkNotNullParameter(
                                addressListEvent,
                                "data");
                        countryUiModel = (CountryUiModel) addressListEvent.getFirst();
                        String countryCode = countryUiModel.countryCode;
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        String upperCase2 = countryCode.toUpperCase();
                        str = "this as java.lang.String).toUpperCase()";
                        Intrinsics.checkNotNullExpressionValue(
                                upperCase2, str);
                        flagRes = !Intrinsics.areEqual(upperCase2, "AU") ? World.getFlagOf(countryCode) : auFlagRes;

                        // This mode binds the same flag and name views but never touches the
                        // nested payout list.
                        ActivityNotificationBinding activityNotificationBinding2 = countryViewHolder2.data;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) activityNotificationBinding2.ivCountry;
                        Intrinsics.checkNotNullExpressionValue(
                                appCompatImageView2, "ivCountry");
                        d_2.m(appCompatImageView2, flagRes, R.dimen.default_radius_small);
                        ((AppCompatTextView) activityNotificationBinding2.tvCountryName).setText(countryUiModel.countryName);
                        ((ConstraintLayout) activityNotificationBinding2.layoutCountry).setOnClickListener(new CountryClickListener(countryViewHolder2, i, i3));
                        // This is the same row snapshot as on the kind-0 path, stored in
                        // ListItemViewHolder.items for the click handler to edit and resubmit.
                        countryViewHolder2.items = new ArrayList(countryViewHolder2.adapter.items);
                    }
                    return;
                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Both kinds inflate the same binding and differ only in holder type. That type must match
        // the casts in onBindViewHolder and CountryClickListener for the same kind.
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    return new CountryViewHolder((CountryAdapter) this,
                            ActivityNotificationBinding.inflate(from, recyclerView));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                    return new ListItemViewHolder((CountryAdapter) this,
                            ActivityNotificationBinding.inflate(from2, recyclerView));
                }
        }
    }

    @Override
    public final void onCurrentListChanged(List list, List list2) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(list, "previousList");
                    Intrinsics.checkNotNullParameter(list2, "currentList");

                    // ListAdapter calls this once a submitted list is committed, so items lags
                    // behind submitList until any diff finishes; previousList is not used.
                    this.items = list2;
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "previousList");
                    Intrinsics.checkNotNullParameter(list2, "currentList");
                    this.items = list2;

                    return;
                }
        }
    }

    @Override
    public final void submitList(List list) {
        switch (this.kind) {
            case 0:
                // Kind 0 rebuilds every pair so that each country keeps only the first payout
                // method seen for each currency, in the original order. For example, [USD bank,
                // USD cash, EUR card] becomes [USD bank, EUR card]. A null list stays null and is
                // passed on as null.
                ArrayList arrayList = null;
                if (list != null) {
                    // The capacity hint is the incoming size, or 10 when the input is not a
                    // Collection.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Pair addressListEvent : (Iterable<Pair>) list) {
                        Object obj = addressListEvent.getFirst();
                        Iterable iterable = (Iterable) addressListEvent.getSecond();
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // HashSet.add returns false for a currency already seen, so later
                            // methods with that currency are dropped; the set starts fresh for
                            // each country.
                            if (hashSet.add(((PayoutMethodUiModel) next).currency)) {
                                arrayList2.add(next);
                            }
                        }
                        // The country model object is reused as is; only the method list is new.
                        arrayList.add(new Pair(obj, arrayList2));
                    }
                }
                super.submitList(arrayList);
                return;
            default:
                // Other kinds submit the list unchanged.
                super.submitList(list);
        }
    }

    /** The position the country screens scroll the list to (lastIndex). */
    public final int getSelectedPosition() {
        return lastIndex();
    }

    /**
     * The click handler uses this to decide when onSelectionDone fires; the result depends on kind
     * and on the size of the mirrored items.
     */
    public final int lastIndex() {
        int i = this.kind;
        Integer num = null;
        switch (i) {
            case 0:
                Integer num2 = this.items.size();
                if ((num2.intValue() == 0 ? 1 : 0) == 0) {
                    num2 = null;
                }
                if (num2 != null) {
                    return num2.intValue();
                }
                return this.items.size() - 1;
            // An empty list gives 0, and a list of 3 rows gives 2, that is size - 1.
            default:
                Integer num3 = this.items.size();
                if ((num3.intValue() == 0 ? 1 : 0) != 0) {
                    num = num3;
                }
                if (num != null) {
                    return num.intValue();
                }
                return this.items.size() - 1;
        }
    }
}
