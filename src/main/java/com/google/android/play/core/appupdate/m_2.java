package com.google.android.play.core.appupdate;

import android.content.Context;

import com.ralremex.passenger.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.joda.time.DateTime;

/**
 * The app's payout-method, form-validation and date helpers (R8 merged them into one class under
 * this name; they are not part of Play Core).
 */
public final class m_2 {

    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final Pattern ENGLISH = Pattern.compile("^[a-zA-Z0-9\\s\\p{P}\\p{S}]+$");
    private static final Pattern ENGLISH_ALPHABET = Pattern.compile("^[a-zA-Z\\s]+$");
    private static final Pattern ENGLISH_AND_NUMBERS = Pattern.compile("^[a-zA-Z0-9\\s]+$");
    private static final Pattern LASER_NUMBER = Pattern.compile("^[a-zA-Z]{2}[0-9]{10}$");

    private m_2() {
    }

    /** Glide's Preconditions.checkNotNull (the keys and the safe-key generator call it). */
    public static <T> T b(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }

    // ---- payout methods ("account_credit", "cash", "wallet", "delivery", "card") ----

    /** The payout method's key as the API writes it. */
    public static String g(String payoutMethod) {
        return payoutMethod == null ? "" : payoutMethod.trim().toLowerCase(Locale.US);
    }

    /** The title of a payout method key ("account_credit" gives "Account credit"). */
    public static String f(String key) {
        return com.bumptech.glide.c_2.k(key);
    }

    /** The payout method's icon. */
    public static int h(String payoutMethod) {
        switch (g(payoutMethod)) {
            case "cash":
                return R.drawable.ic_payout_method_cash;
            case "wallet":
                return R.drawable.ic_payout_method_wallet;
            case "delivery":
                return R.drawable.ic_payout_method_delivery;
            case "card":
                return R.drawable.ic_payout_method_card;
            default:
                return R.drawable.ic_payout_method_bank;
        }
    }

    /** The payout method's name. */
    public static String j(Context context, String payoutMethod) {
        switch (g(payoutMethod)) {
            case "account_credit":
                return context.getString(R.string.payout_method_account_credit);
            case "cash":
                return context.getString(R.string.payout_method_cash);
            case "wallet":
                return context.getString(R.string.payout_method_wallet);
            case "delivery":
                return context.getString(R.string.payout_method_delivery);
            case "card":
                return context.getString(R.string.payout_method_card);
            default:
                return f(payoutMethod);
        }
    }

    /** The payout method's name with the currency it pays out. */
    public static String k(Context context, String payoutMethod, String currency) {
        return context.getString(R.string.payout_method_with_currency, j(context, payoutMethod), currency);
    }

    // ---- form values ----

    /** A name as typed, without blanks around it or doubled inside it. */
    public static String v(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /**
     * A town name "sub-district, district" split in two (first: sub-district, second: district);
     * with trim, each part without blanks around it. A name without a comma is the district.
     */
    public static Pair<String, String> u(String townName, boolean trim) {
        if (townName == null) {
            return new Pair<>("", "");
        }
        int comma = townName.indexOf(',');
        String first = comma < 0 ? "" : townName.substring(0, comma);
        String second = comma < 0 ? townName : townName.substring(comma + 1);
        return trim ? new Pair<>(first.trim(), second.trim()) : new Pair<>(first, second);
    }

    /** Whether the text is a Thai citizen id: 13 digits whose last is the check digit of the first 12. */
    public static boolean r(String id) {
        String digits = id == null ? "" : id.replace("-", "").replace(" ", "");
        if (!digits.matches("\\d{13}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (digits.charAt(i) - '0') * (13 - i);
        }
        int check = (11 - sum % 11) % 10;
        return check == digits.charAt(12) - '0';
    }

    /** Whether the text is the laser code of a Thai id card: 2 letters and 10 digits (dashes allowed). */
    public static boolean q(String laserNumber) {
        String value = laserNumber == null ? "" : laserNumber.replace("-", "").replace(" ", "");
        return LASER_NUMBER.matcher(value).matches();
    }

    /** Whether the text is an e-mail address. */
    public static boolean m(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** Whether the text is written in English (letters, digits, blanks, punctuation and symbols). */
    public static boolean n(String text) {
        return text != null && ENGLISH.matcher(text).matches();
    }

    /** Whether the text holds English letters (and blanks) only. */
    public static boolean o(String text) {
        return text != null && ENGLISH_ALPHABET.matcher(text).matches();
    }

    /** Whether the text holds English letters, digits and blanks only. */
    public static boolean p(String text) {
        return text != null && ENGLISH_AND_NUMBERS.matcher(text).matches();
    }

    // ---- dates ----

    /** The date text read by inPattern and written by outPattern ("" when unreadable). */
    public static String c(String date, String outPattern, String inPattern) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(inPattern, Locale.US).parse(date);
            return parsed == null ? "" : formatting.DateFormatter.format(outPattern, parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /** The date-time written by the pattern. */
    public static String d(DateTime dateTime, String pattern) {
        return dateTime.toString(pattern, Locale.getDefault());
    }

    // ---- countries ----

    /** The English name of the country code ("" when there is no code); the country data source is not needed for names. */
    public static String e(String countryCode, Object world) {
        if (countryCode == null || countryCode.isEmpty()) {
            return "";
        }
        return new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
    }

    /** Glide's Preconditions.checkArgument: throws IllegalArgumentException with the message when false. */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The more-options result z_2 kind 16 maps (nothing in the first commit creates that kind): it
     * is handed on unchanged; the navigator passed beside it is not used.
     */
    public static Object x(Object result, Object navigator) {
        return result;
    }

    /**
     * A language of the select-language list as its row (SelectViewModelCombiner kind 3): the flag of
     * its country code from the world wrapper, its name and its locale, not selected.
     */
    public static app.ui.language.LanguageUiModel x(app.language.LanguageEntity language, Object world) {
        return new app.ui.language.LanguageUiModel(((worldimpl.WorldWrapperImpl) world).getFlag(language.code), language.name, language.locale, false);
    }
}
