package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * App-own view lookup, as its Kotlin callers use it: the id comes first and
 * the root second (the reverse of ViewBindings.findChildViewById, which it calls).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
