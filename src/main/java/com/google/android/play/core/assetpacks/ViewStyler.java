package com.google.android.play.core.assetpacks;

import android.widget.TextView;

/**
 * An app view helper that R8 placed in this package. The search input passes 3
 * (EditorInfo.IME_ACTION_SEARCH), so the keyboard's action key becomes a search key.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static void apply(TextView view, int imeOptions) {
        view.setImeOptions(imeOptions);
    }
}
