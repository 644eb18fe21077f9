/*
 * Forwards each emitted List to the option adapter's submitList.
 */
package app.ekyc2;

import androidx.recyclerview.widget.ListAdapter;

import app.options.adapter.OptionItemAdapter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class ListSubmitConsumer implements Consumer {
    public final int type;
    public final OptionItemAdapter adapter;

    public ListSubmitConsumer(OptionItemAdapter optionItemAdapter, int i) {
        this.type = i;
        this.adapter = optionItemAdapter;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        ListAdapter listAdapter = this.adapter;
        // The switch has only a default branch, so every type value submits the list; the cast
        // fails for any emission that is not a List.
        switch (i) {
            default:
                listAdapter.submitList((List) obj);
                return;
        }
    }
}
