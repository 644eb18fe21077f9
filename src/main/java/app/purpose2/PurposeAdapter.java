/*
 * Backs a RecyclerView of purpose strings, one radio row per string. Each bind checks the row
 * whose string equals selectedItem, records that row's index in items as selectedIndex, and
 * attaches a PurposeClickListener of kind 0. That listener writes selectedItem and items,
 * resubmits the list and refreshes the old and new rows by index. items, selectedIndex and
 * selectedItem are therefore state shared between this adapter and the listener.
 */
package app.purpose2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import app.binding.RadioOptionBinding;

import androidx.viewbinding.ViewBindings;

import com.ralremex.passenger.R;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Single-choice list of purposes; the chosen one is passed to onItemSelected.
public final class PurposeAdapter extends ListAdapter {
    /**
     * Receives the clicked string from PurposeClickListener after the row refresh requests; set
     * once in the constructor.
     */
    public final Function1 onItemSelected;
    /**
     * Index space for selectedIndex and the click positions; stays null until the first click
     * stores a list, and while it is null both indexes come out null.
     */
    public List items;
    /**
     * Index of the checked row as of the last bind that matched selectedItem; a click reads it to
     * redraw the previously checked row.
     */
    public Integer selectedIndex;
    public String selectedItem;

    public PurposeAdapter(n_2 function1) {
        super(new QuestionDiffCallback(12));
        this.onItemSelected = function1;
    }

    /** The purpose sheet's adapter: a picked purpose goes to the fragment (n_2 kind 24). */
    public PurposeAdapter(com.ralremex.passenger.ui.main.sendmoney.purpose.PurposeFragment fragment) {
        this(new n_2(fragment, 24));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        PurposeViewHolder viewHolder = (PurposeViewHolder) holder;
        String item = (String) getItem(i);
        // Strings are compared with areEqual, so a null selectedItem never matches a non-null
        // item.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item, this.selectedItem)) {
            viewHolder.binding.radioButton.setChecked(true);
            List list = this.items;
            // indexOf returns the first match, so with duplicate strings every matching row
            // records the same index, and a string not in items gives -1.
            this.selectedIndex = list != null ? Integer.valueOf(list.indexOf(item)) : null;
        } else {
            viewHolder.binding.radioButton.setChecked(false);
        }
        viewHolder.binding.label.setText(item);
        List list2 = this.items;
        // The position handed to the listener comes from items, not from the holder's adapter
        // position, and is null while items is null.
        viewHolder.binding.root.setOnClickListener(new PurposeClickListener(this, item, viewHolder, list2 != null ? Integer.valueOf(list2.indexOf(item)) : null, 0));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_purpose, recyclerView, false);
        // i tracks the ID being looked up, so the exception below names the first missing view;
        // for example, a found rSelected but a missing tvPurpose reports tvPurpose.
        int i = R.id.rSelected;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rSelected);
        if (radioButton != null) {
            i = R.id.tvPurpose;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPurpose);
            if (appCompatTextView != null) {
                // The holder is built with this adapter, which the click listener later uses to
                // read selectedIndex and notify rows.
                return new PurposeViewHolder(this, new RadioOptionBinding((ConstraintLayout) inflate, radioButton, appCompatTextView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
