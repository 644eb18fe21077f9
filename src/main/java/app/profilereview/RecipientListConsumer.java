package app.profilereview;

import androidx.recyclerview.widget.j0_2;

import app.options.adapter.IncomeOptionAdapter;

import java.util.List;

import wm.c_2;

/**
 * Hands each received list to adapter.j. Every caseIndex falls into the default branch, so
 * caseIndex has no effect.
 */
public final class RecipientListConsumer implements c_2 {
    public final int caseIndex;
    public final IncomeOptionAdapter adapter;

    public RecipientListConsumer(IncomeOptionAdapter incomeOptionAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = incomeOptionAdapter;
    }

    @Override
    public final void accept(Object obj) {
        int caseIndex = this.caseIndex;
        j0_2 adapter = this.adapter;
        switch (caseIndex) {
            default:
                adapter.j((List) obj);
        }
    }
}
