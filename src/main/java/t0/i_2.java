package t0;

import android.widget.TextView;

/**
 * Added (not in the first commit): the per-TextView helper that app.delegate.DelegatingAdapter's
 * TextView constructor (kind 6) keeps as its target (R8 renamed); it only holds the view.
 */
public class i_2 {

    public final TextView textView;

    public i_2(TextView textView) {
        this.textView = textView;
    }
}
