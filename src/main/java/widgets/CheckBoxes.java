package widgets;

import android.widget.CheckBox;

/**
 * ConsentFragment sets up its agree and marketing boxes
 * with setUp before the consent list is shown. A box starts disabled, as after a locale change
 * (ConsentStateHandler), until the terms have been read.
 */
public final class CheckBoxes {
    private CheckBoxes() {
    }

    public static void setUp(CheckBox checkBox) {
        checkBox.setEnabled(false);
    }
}
