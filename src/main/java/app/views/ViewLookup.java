package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * App-own view lookup, as its Kotlin callers use it: the id comes first and
 * the root second (the reverse of ViewBindings.findChildViewById, which it calls), and the view is returned
 * as a plain View so callers may cast it or hold it as non-null.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
