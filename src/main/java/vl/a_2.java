package vl;

import android.text.Editable;
import android.widget.TextView;

/**
 * An after-text-change event of a text input (RxBinding's TextViewAfterTextChangeEvent under the
 * name R8 gave it): the view, and the text it holds after the change in b.
 */
public final class a_2 {
    public final TextView a;
    public final Editable b;

    public a_2(TextView view, Editable editable) {
        this.a = view;
        this.b = editable;
    }
}
