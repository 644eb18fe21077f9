/*
 * Forwards each list it receives to the income option adapter's submitList, which diffs it against
 * the shown list and updates the rows.
 */
package app.profilereview;

import androidx.recyclerview.widget.ListAdapter;

import app.options.adapter.IncomeOptionAdapter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecipientListConsumer implements Consumer {
    public final int caseIndex;
    public final IncomeOptionAdapter adapter;

    public RecipientListConsumer(IncomeOptionAdapter incomeOptionAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = incomeOptionAdapter;
    }

    @Override
    public final void accept(Object obj) {
        int caseIndex = this.caseIndex;
        ListAdapter adapter = this.adapter;
        switch (caseIndex) {
            default:
                // Every caseIndex reaches this branch. A value that is not a List makes the cast
                // throw ClassCastException.
                adapter.submitList((List) obj);
        }
    }
}
