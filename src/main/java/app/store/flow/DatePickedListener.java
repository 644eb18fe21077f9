/*
 * Date-set callback that turns the picker's year, month and day into a date and passes it to the
 * listener. The listener gets both a Date and the string produced from the configured format.
 */
package app.store.flow;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

import org.joda.time.DateTime;

import functions.ApplyActionListener;
import time.JodaTimeWrapper;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public DatePickedListener(JodaTimeWrapper jodaTimeWrapper, String dateFormat, ApplyActionListener onPickedWithFormattedDateListener) {
        this.jodaTimeWrapper = jodaTimeWrapper;
        this.dateFormat = dateFormat;
        this.onPickedWithFormattedDateListener = onPickedWithFormattedDateListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        JodaTimeWrapper wrapper = this.jodaTimeWrapper;
        String format = this.dateFormat;
        ApplyActionListener listener = this.onPickedWithFormattedDateListener;
        // The wrapper must be a JodaTimeWrapperImpl, or the cast throws. The current time of day
        // carries over into the result.
        DateTime now = ((time.JodaTimeWrapperImpl)wrapper).currentDateTime();
        // Year is set first, then month, then day, so the picked day is applied last. If setting
        // the month clamps a 31st down to a shorter month's last day, the picked day still
        // replaces it.
        DateTime withYear = now.withMillis(now.getChronology().year().set(now.getMillis(), year));
        // DatePicker months are zero-based.
        DateTime withMonthOfYear = withYear.withMillis(withYear.getChronology().monthOfYear().set(withYear.getMillis(), month + 1));
        DateTime withDayOfMonth = withMonthOfYear.withMillis(withMonthOfYear.getChronology().dayOfMonth().set(withMonthOfYear.getMillis(), dayOfMonth));
        String formatted = com.google.android.play.core.appupdate.m_2.d(withDayOfMonth, format);
        listener.invoke(new Date(withDayOfMonth.getMillis()), formatted);
    }

    public final JodaTimeWrapper jodaTimeWrapper;
    public final String dateFormat;
    public final ApplyActionListener onPickedWithFormattedDateListener;
}
