package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The binding of a section header row: a FrameLayout holding one TextView. It serves two
 * layouts, told apart by variant: 0 = item_archived_transaction_header (the archive adapter),
 * 1 = item_transaction_history_header (the history adapter). The adapters look the text view up
 * themselves and hand both views in.
 */
public final class TextFrameBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;
    public final FrameLayout root;
    public final TextView textView;

    public TextFrameBinding(FrameLayout root, TextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
