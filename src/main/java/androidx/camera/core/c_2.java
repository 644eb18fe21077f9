package androidx.camera.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * The app's helper bucket that R8 merged under this name (see
 * obfuscated-names.md), with the members whose behaviour the callers show: error mapping of a Single
 * (f) or Completable (e) through the use case's mapper, a string in the requested language (c), and
 * the emitter of a still-subscribed Single (g).
 */
public final class c_2 {
    private c_2() {
    }

    /** Failures of the Single go through the mapper, whose result replaces them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Single f(Single single, Function mapper) {
        return single.onErrorResumeNext(mapper);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Single f(Single single, Function1 mapper) {
        return single.onErrorResumeNext(error -> (SingleSource) mapper.invoke(error));
    }

    /** Failures of the Completable go through the mapper, whose result replaces them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Completable e(Completable completable, Function mapper) {
        return completable.onErrorResumeNext(mapper);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Completable e(Completable completable, Function1 mapper) {
        return completable.onErrorResumeNext(error -> (CompletableSource) mapper.invoke(error));
    }

    /** The string resource in the given language, whatever the device's locale. */
    public static String c(Context context, String language, int resId) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /** The emitter while its subscriber is still there, null once it has gone. */
    @SuppressWarnings("rawtypes")
    public static SingleEmitter g(SingleEmitter emitter) {
        return emitter.isDisposed() ? null : emitter;
    }

    /** Hands a throwable caught by the crash shield to the SDK's exception analysis. */
    public static void a(Throwable throwable) {
        com.facebook.internal.instrument.ExceptionAnalyzer.execute(throwable);
    }

    /**
     * Shows a date picker starting at the given time in milliseconds (today when it is null or not
     * positive); with pastOnly the latest date is today. The picked date goes to the listener with its
     * text in the pattern. The last int is the callers' default-arguments mask; it changes nothing here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(Context context, Object timeWrapper, Long selectedTime, boolean pastOnly,
                         String pattern, boolean compact, kotlin.jvm.functions.Function2 listener, int mask) {
        j(context, timeWrapper, selectedTime, pastOnly, false, pattern, compact, listener, mask);
    }

    /** As i, with futureOnly: the earliest date is today. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(Context context, Object timeWrapper, Long selectedTime, boolean pastOnly, boolean futureOnly,
                         String pattern, boolean compact, kotlin.jvm.functions.Function2 listener, int mask) {
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (selectedTime != null && selectedTime > 0) {
            calendar.setTimeInMillis(selectedTime);
        }
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, (view, year, month, day) -> {
            java.util.Calendar picked = java.util.Calendar.getInstance();
            picked.set(year, month, day, 0, 0, 0);
            picked.set(java.util.Calendar.MILLISECOND, 0);
            java.util.Date date = picked.getTime();
            listener.invoke(date, formatting.DateFormatter.format(pattern, date));
        }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
        if (pastOnly) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        if (futureOnly) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    /** Opens the app's store page (for a forced update); throws ActivityNotFoundException when no store app can open it. */
    public static void h(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + activity.getPackageName())));
    }
    /** The app's own settings screen (where a denied permission can be granted). */
    public static android.content.Intent b(Context context) {
        return new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
    }

    /** The delivery time (time to money) as text: the amount and its unit as the quotation gives them. */
    public static String d(Context context, String timeToMoneyUnit, int timeToMoney) {
        return timeToMoney + " " + timeToMoneyUnit;
    }
}
