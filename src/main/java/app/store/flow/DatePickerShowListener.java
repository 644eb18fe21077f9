/*
 * Show listener that rebuilds the date dialog's framework picker row in the order given by
 * ymdOrder. It locates the year, month and day NumberPickers and their LinearLayout by Android
 * system resource names. It then removes every child and adds the pickers back one position at a
 * time. If any of the four views is not found, the layout is left unchanged.
 */
package app.store.flow;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import app.util2.CollectionUtils;

public final class DatePickerShowListener implements DialogInterface.OnShowListener {
    public DatePickerShowListener(DatePickerDialog datePickerDialog) {
        super();
        this.datePickerDialog = datePickerDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.datePickerDialog;
        // The order list drives the loop below. Each entry must be "d", "m" or "y", or the loop
        // throws IllegalArgumentException.
        List ymdOrder = CollectionUtils.listOf(new String[]{"d", "m", "y"});
        if (!dialog.isShowing()) {
            // The pickers are looked up in the dialog's view tree, so this listener expects to run
            // only while the dialog is shown.
            throw new IllegalStateException("Dialog must be showing");
        } else {
            // These are framework ids in the android package, not app resources.
            int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
            int monthId = Resources.getSystem().getIdentifier("month", "id", "android");
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            int pickersId = Resources.getSystem().getIdentifier("pickers", "id", "android");
            NumberPicker yearPicker = (NumberPicker)dialog.findViewById(yearId);

            if (yearPicker != null) {
                NumberPicker monthPicker = (NumberPicker)dialog.findViewById(monthId);
                if (monthPicker != null) {
                    NumberPicker dayPicker = (NumberPicker)dialog.findViewById(dayId);
                    if (dayPicker != null) {
                        LinearLayout pickers = (LinearLayout)dialog.findViewById(pickersId);
                        if (pickers != null) {
                            // Re-adds the three pickers in day, month, year order.
                            pickers.removeAllViews();

                            // Index i is the slot the picker takes. It is also passed with that
                            // picker to c_2.u.
                            for (int i = 0; i < 3; i++) {
                                String it = (String)ymdOrder.get(i);
                                // A one-character string's hashCode equals its character code, so
                                // 100, 109 and 121 match "d", "m" and "y". The equals check inside
                                // each case guards against other strings with the same hash.
                                switch (it.hashCode()) {
                                    case 100:
                                        if (it.equals("d")) {
                                            pickers.addView(dayPicker);
                                            com.bumptech.glide.c_2.u(dayPicker, i);
                                            continue;
                                        }

                                        throw new IllegalArgumentException("Invalid ymdOrder");
                                    case 109:
                                        if (it.equals("m")) {
                                            pickers.addView(monthPicker);
                                            com.bumptech.glide.c_2.u(monthPicker, i);
                                            continue;
                                        }

                                        throw new IllegalArgumentException("Invalid ymdOrder");
                                    // A "y" entry adds the year picker; a different string with
                                    // hash 121 falls through to the default and throws.
                                    case 121:
                                        if (it.equals("y")) {
                                            pickers.addView(yearPicker);
                                            com.bumptech.glide.c_2.u(yearPicker, i);
                                            continue;
                                        }
                                    default:
                                        throw new IllegalArgumentException("Invalid ymdOrder");
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    public final DatePickerDialog datePickerDialog;
}
