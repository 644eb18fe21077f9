package androidx.camera.core.impl.utils.executor;

import androidx.camera.core.g0;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's helper bucket that R8 merged under this name (see
 * obfuscated-names.md), with the member every API call goes through: l wraps an HTTP failure that
 * carries a response in ApiHttpException (g0 kind 7), which the use cases' error mappers look for.
 */
public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Single l(Single single) {
        return single.onErrorResumeNext((Function) new g0(7));
    }

    // The bucket's other members, as their callers use them.

    /**
     * The first day (midnight, local time) of a month (java.util.Calendar's month: 0 = January) of
     * the campaign year. Its only callers, the periods of app.config.model.Presets, pass 4 or 5 as a
     * period's start and 10 or 11 as its end: a period runs forward only if e grows with its
     * argument, and the periods' ended flags follow the clock (Presets) only if the dates are fixed,
     * so the argument is a month (all of them lie in 0..11) and the year a constant R8 folded into
     * this member. That year is not in the first commit; CAMPAIGN_YEAR is the year of the newest
     * date the code carries (the api-version header, 2023-09-26).
     */
    public static java.util.Date e(int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(CAMPAIGN_YEAR, month, 1);
        return calendar.getTime();
    }

    private static final int CAMPAIGN_YEAR = 2023;

    /** A request date (yyyy-MM-dd) as the forms show it (dd MMM yyyy); text of another shape is returned as given. */
    public static String j(String date) {
        if (date == null) {
            return null;
        }
        try {
            java.util.Date parsed = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(date);
            return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(parsed);
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** A picked date as the forms show it (dd MMM yyyy). */
    public static String j(java.util.Date date) {
        return date == null ? null : new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(date);
    }

    /** The day (midnight) of an ISO date or date-time text; null when it does not start with yyyy-MM-dd. */
    public static java.util.Date k(String date) {
        if (date == null || date.length() < 10) {
            return null;
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(date.substring(0, 10));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** The day (midnight, local time) of a date; null stays null. */
    public static java.util.Date k(java.util.Date date) {
        if (date == null) {
            return null;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** A form field key as the request map holds it: the mapping node without surrounding blanks. */
    public static String i(String key) {
        return key == null ? null : key.trim();
    }

    /** The header text of a section of days (dd MMM yyyy). */
    public static String c(java.util.Date header, android.content.Context context) {
        return header == null ? "" : new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format(header);
    }

    /** The directory the ANR reports are saved in. */
    public static java.io.File d() {
        return com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
    }

    /** Deletes a saved report. */
    public static boolean b(String fileName) {
        return com.facebook.internal.instrument.InstrumentUtility.deleteFile(fileName);
    }

    /** Whether the thread's stack runs through the SDK's code. */
    public static boolean f(Thread thread) {
        return com.facebook.internal.instrument.InstrumentUtility.isSDKRelatedThread(thread);
    }

    /** Uploads the reports under key; the callback gets the response. */
    public static void h(String key, org.json.JSONArray reports, com.facebook.GraphRequest.Callback callback) {
        com.facebook.internal.instrument.InstrumentUtility.sendReports(key, reports, callback);
    }
}
