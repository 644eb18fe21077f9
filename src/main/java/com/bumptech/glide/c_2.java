package com.bumptech.glide;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * The app's string, amount and date helpers (R8 merged them into one class under this name; it is
 * not part of Glide): amounts with grouping and a fixed number of decimals, display forms of the
 * API's keys and names, and date parsing/formatting.
 */
public final class c_2 {

    private static final String DEFAULT_DATE_PATTERN = "dd/MM/yyyy";

    private c_2() {
    }

    // ---- amounts ----

    private static BigDecimal parseAmount(Object amount) {
        if (amount == null) {
            return null;
        }
        if (amount instanceof BigDecimal) {
            return (BigDecimal) amount;
        }
        if (amount instanceof Number) {
            return new BigDecimal(amount.toString());
        }
        String text = A(amount.toString()).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The amount with thousands separators and the given number of decimals ("2000", 2 gives "2,000.00"). */
    public static String z(Object amount, Integer decimals) {
        int places = decimals == null ? 2 : decimals;
        BigDecimal value = parseAmount(amount);
        if (value == null) {
            return amount == null ? "" : amount.toString();
        }
        StringBuilder pattern = new StringBuilder("#,##0");
        if (places > 0) {
            pattern.append('.');
            for (int i = 0; i < places; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value.setScale(places, RoundingMode.DOWN));
    }

    /** The amount without its grouping commas ("2,000.00" gives "2000.00"). */
    public static String A(String amount) {
        return amount == null ? "" : amount.replace(",", "");
    }

    /** Whether the text is an amount greater than zero. */
    public static boolean o(String amount) {
        BigDecimal value = parseAmount(amount);
        return value != null && value.signum() > 0;
    }

    /** A rate as shown beside the currencies: 2 decimals for a rate quoted in baht, 4 otherwise. */
    public static String b(Object rate, boolean isThaiRate) {
        return z(rate, isThaiRate ? 2 : 4);
    }

    // ---- strings ----

    /** Whether the text has something in it (not null, not empty). */
    public static boolean n(String text) {
        return text != null && text.length() > 0;
    }

    /** Whether the text has something other than blanks in it. */
    public static boolean m(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** "MALE" gives "Male": first letter upper case, the rest lower case. */
    public static String c(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String lower = text.toLowerCase(Locale.getDefault());
        return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    /** Each word with a capital first letter ("siam bank" gives "Siam Bank"). */
    public static String d(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        boolean start = true;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            sb.append(start ? Character.toUpperCase(ch) : ch);
            start = Character.isWhitespace(ch);
        }
        return sb.toString();
    }

    /** A key of the API as display text: "education_expense" (or "EDUCATION_EXPENSE") gives "Education expense". */
    public static String k(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        return c(key.replace('_', ' ').trim());
    }

    /** Display text back to the API's key: "Education expense" gives "education_expense" (a key stays as it is). */
    public static String v(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", "_").toLowerCase(Locale.US);
    }

    /** A further part of a name: " " + part, or "" when there is none. */
    public static String l(String part) {
        return part == null || part.trim().isEmpty() ? "" : " " + part;
    }

    /** The initials of (first name, last name). */
    public static String j(Pair<String, String> name) {
        StringBuilder sb = new StringBuilder();
        String first = name.getFirst();
        String last = name.getSecond();
        if (first != null && !first.trim().isEmpty()) {
            sb.append(Character.toUpperCase(first.trim().charAt(0)));
        }
        if (last != null && !last.trim().isEmpty()) {
            sb.append(Character.toUpperCase(last.trim().charAt(0)));
        }
        return sb.toString();
    }

    /** The parts that are not blank, joined with the separator. */
    public static String p(List<String> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    /** Whether the whole value matches the pattern. */
    public static boolean B(String pattern, String value) {
        return value != null && Pattern.compile(pattern).matcher(value).matches();
    }

    /** The promo code as it follows the fee title. */
    public static String a(String promoCode) {
        return "(" + promoCode + ")";
    }

    /** title + " " + promo, the promo part bold and in the given colour. */
    public static CharSequence w(int color, String title, String promo) {
        if (promo == null || promo.isEmpty()) {
            return title;
        }
        String text = title + " " + promo;
        SpannableString spannable = new SpannableString(text);
        int start = text.length() - promo.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The input of a date picker's spinner moves on to the next spinner, the last one closes the keyboard. */
    public static void u(NumberPicker picker, int index) {
        EditText input = findEditText(picker);
        if (input != null) {
            input.setImeOptions(index < 2 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        }
    }

    /** The view itself when it is an EditText, else the first EditText under it (depth first), or null. */
    public static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- dates ----

    /** The date in the text by the pattern (none given: dd/MM/yyyy), or null; mask is the default-argument mask. */
    public static Date y(String text, String pattern, int mask) {
        String usedPattern = pattern == null ? DEFAULT_DATE_PATTERN : pattern;
        return x(text, null, usedPattern);
    }

    /** The date in the text by the pattern, read in the time zone (null: the device's), or null. */
    public static Date x(String text, String timeZone, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            if (timeZone != null) {
                format.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            return format.parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The date text read by inPattern in the time zone and written by outPattern in the device's zone ("" when unreadable). */
    public static String g(String text, String outPattern, String inPattern, String timeZone) {
        Date date = x(text, timeZone, inPattern);
        if (date == null) {
            return "";
        }
        return formatting.DateFormatter.format(outPattern, date);
    }

    /** An ISO-8601 date-time of the API written by the pattern in the device's zone ("" when unreadable). */
    public static String h(String isoDate, String outPattern) {
        String[] patterns = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
        };
        for (String pattern : patterns) {
            Date date = x(isoDate, "UTC", pattern);
            if (date != null) {
                return formatting.DateFormatter.format(outPattern, date);
            }
        }
        return "";
    }
}
