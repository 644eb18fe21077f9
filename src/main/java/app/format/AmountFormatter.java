package app.format;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's amount display helpers: an amount followed by its currency, the currency written
 * smaller (in the text size of the dimension resource); and the status colours of receipts.
 */
public class AmountFormatter {

    protected AmountFormatter() {
    }

    /** Shows the amount with grouping and 2 decimals, then the currency. */
    public static void formatAmount(TextView view, Object amount, String currency, int currencyTextSizeRes) {
        setFormattedAmount(view, com.bumptech.glide.c_2.z(amount, 2), currency, currencyTextSizeRes);
    }

    /** Shows the amount as given, then the currency. */
    public static void setAmount(TextView view, Object amount, String currency, int currencyTextSizeRes) {
        setFormattedAmount(view, amount == null ? "" : amount.toString(), currency, currencyTextSizeRes);
    }

    /** Shows the already formatted amount, then the currency in the smaller size. */
    public static void setFormattedAmount(TextView view, String amount, String currency, int currencyTextSizeRes) {
        SpannableStringBuilder text = new SpannableStringBuilder(amount == null ? "" : amount);
        if (currency != null && !currency.isEmpty()) {
            text.append(' ');
            int start = text.length();
            text.append(currency);
            int size = view.getResources().getDimensionPixelSize(currencyTextSizeRes);
            text.setSpan(new AbsoluteSizeSpan(size), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    /** Tints the view's background with the colour resource (a receipt's status mark). */
    public static void applyColor(int colorRes, View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static void applyStatusColor(int colorRes, View view) {
        applyColor(colorRes, view);
    }
}
