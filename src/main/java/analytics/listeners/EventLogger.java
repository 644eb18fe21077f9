/*
 * Collects unrelated helpers in one class that implements several interfaces. Its seven static
 * instances all use the no-argument constructor and carry no state of their own. The
 * codeless-event path runs from the touch and click listeners into logCodelessEvent. That method
 * builds the event parameters from the binding and views, rewrites them with normalizeValueToSum
 * on tokenSyncHelper, and hands the event name and bundle to the Facebook SDK executor. Other
 * members check a camera id, launch the action screen in its pre-auth flow, pass encoder pairs to
 * a builder, pick a calendar for the current time and mark a token as removed in a shared map.
 */
package analytics.listeners;

import aj.u_2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.ralremex.passenger.ui.ActionActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.mlkit_common.q_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzly;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.assetpacks.c1_2;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BuddhistChronology;

import pf.o_2;
import pf.p_2;
import pf.s_2;
import pf.t_2;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import app.util.reflect.f8_2;

import xg.m1_2;
import xg.o1_2;

import app.analytics2.SelectPayoutFactory;

public final class EventLogger implements lo.h_2, hi.a_2, f6.a_2, aj.f_2, f8_2, m1_2 {
    public static final EventLogger tokenSyncHelper = new EventLogger();
    public static final EventLogger eventHelper = new EventLogger();
    public static final EventLogger profileHelper = new EventLogger();
    public static final EventLogger assetHelper = new EventLogger();
    public static final EventLogger timeHelper = new EventLogger();
    public static final EventLogger codecHelper = new EventLogger();
    public static final EventLogger valueHelper = new EventLogger();

    public EventLogger() {
    }

    /**
     * A non-numeric camera id is only logged as a warning; construction goes on and still looks up
     * the camcorder-profile resolution quirk for that id.
     */
    public EventLogger(String cameraId, CameraCharacteristicsCompat characteristics) {
        // The camera id is expected to be numeric.
        try {
            Integer.parseInt(cameraId);
        } catch (NumberFormatException e1) {
            androidx.camera.core.Logger.w("Camera2CamcorderProfileProvider", "Camera id is not an integer: " + cameraId);
        }
        androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk quirk = androidx.camera.camera2.internal.compat.quirk.CameraQuirks.get(cameraId, characteristics).get(androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk.class);
        new androidx.camera.camera2.internal.CamcorderProfileResolutionValidator(quirk);
    }

    /** Logs a codeless event for the mapping on the SDK executor. */
    public static final void logCodelessEvent(final com.facebook.appevents.codeless.internal.EventBinding mapping, final View rootView, final View hostView) {
        // Returns at once when FensaTix.isTracked(EventLogger.class) is true, so nothing is built
        // or logged.
        if (fensatix.FensaTix.isTracked(EventLogger.class)) {
            return;
        }

        // Any throwable goes to FensaTix.report, so a failure never propagates into the calling touch or
        // click handler.
        try {
            Intrinsics.checkNotNullParameter(mapping, "mapping");
            String eventName = mapping.getEventName();
            com.facebook.appevents.codeless.CodelessMatcher.Companion actionType = com.facebook.appevents.codeless.CodelessMatcher.Companion;
            final Bundle parameters = com.facebook.appevents.codeless.CodelessMatcher.getParameters(mapping, rootView, hostView);
            // The bundle is rewritten on the calling thread before the task is queued, so the
            // queued task receives the numeric _valueToSum and the codeless flag.
            EventLogger.tokenSyncHelper.normalizeValueToSum(parameters);
            FacebookSdk.getExecutor().execute(new androidx.appcompat.widget.j_2(eventName, parameters, 19));
        } catch (Throwable t) {
            fensatix.FensaTix.report(EventLogger.class, t);
        }
    }

    public static void logEvent(LoggingBehavior behavior, String tag, String string) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        FacebookSdk.isLoggingBehaviorEnabled(behavior);
    }

    public static void logFormattedEvent(
            LoggingBehavior behavior, String tag, String formatString,
            Object... args
    ) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        FacebookSdk.isLoggingBehaviorEnabled(behavior);
    }

    /**
     * Builds the intent with SelectPayoutFactory.createIntent and the PRE_AUTH flow indicator,
     * then starts it through the given launcher, so the result goes back to whoever registered
     * that launcher.
     */
    public static void launchActionActivity(
            androidx.activity.result.ActivityResultLauncher<android.content.Intent> actionLauncher,
            Context context
    ) {
        Class<ActionActivity> defaultValue = ActionActivity.class;
        actionLauncher.launch(SelectPayoutFactory.createIntent(context, ActionActivity.FlowIndicator.PRE_AUTH));
    }

    @Override
    public Object a() {
        List list = o1_2.a;
        h5_2 flags = (h5_2) f5_2.b.a();
        flags.getClass();
        // The Long value is narrowed with a plain cast, so anything above Integer.MAX_VALUE wraps;
        // for example 2147483648 becomes -2147483648.
        return Integer.valueOf((int) ((Long) h5_2.y.b()).longValue());
    }

    @Override
    public void b(Exception exception) {
        sk.c_2 logger = c1_2.e;
        // The exception's text is formatted into the message here, so an empty argument array is
        // passed along.
        String message = String.format("Could not sync active asset packs. %s", exception);
        Object[] messageArgs = new Object[0];
        c1_2.e.n(5, message, messageArgs);
    }

    /**
     * The cast requires config to be an rj.e_2, or a ClassCastException is thrown. Twelve classes
     * are passed to builder.a in six pairs, and both classes in a pair go with the same object.
     */
    public void registerEncoders(qj.a_2 config) {
        rj.e_2 builder = (rj.e_2) config;
        builder.a(p_2.class, pf.c_2.a);
        builder.a(pf.j_2.class, pf.c_2.a);
        builder.a(s_2.class, pf.f_2.a);
        builder.a(pf.m_2.class, pf.f_2.a);
        builder.a(pf.q_2.class, pf.d_2.a);
        builder.a(pf.k_2.class, pf.d_2.a);
        builder.a(pf.a_2.class, pf.b_2.a);
        builder.a(pf.i_2.class, pf.b_2.a);
        builder.a(pf.r_2.class, pf.e_2.a);
        builder.a(pf.l_2.class, pf.e_2.a);
        builder.a(t_2.class, pf.g_2.a);
        builder.a(o_2.class, pf.g_2.a);
    }

    public DateTime currentDateTime() {
        DateTime time;

        // The Thai locale uses the Buddhist calendar.
        if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "th")) {
            time = new DateTime();
        } else {
            org.joda.time.DateTimeField chronologyField = BuddhistChronology.getInstanceUTC().era();
            BuddhistChronology chronology = BuddhistChronology.getInstance(DateTimeZone.getDefault());
            time = new DateTime(chronology);
        }

        return time;
    }

    @Override
    public Object f(Object obj) {
        return new tk.a_2((zzly) obj);
    }

    @Override
    public Object g(u_2 container) {
        com.google.mlkit.common.sdkinternal.f_2 sdkComponent = (com.google.mlkit.common.sdkinternal.f_2) container.a(com.google.mlkit.common.sdkinternal.f_2.class);
        return new qk.a_2();
    }

    /**
     * The lock is this instance. A null key is rejected before the write, and writing the same key
     * again overwrites it with the same marker.
     */
    public final synchronized void removeAccessToken(final String original) {
        Intrinsics.checkNotNullParameter(original, "original");

        ye.z_2.d.put(original, "ACCESS_TOKEN_REMOVED");
    }

    /**
     * Replaces "_valueToSum" with its number parsed in the app locale and marks the event as codeless.
     */
    public void normalizeValueToSum(Bundle parameters) {
        if (fensatix.FensaTix.isTracked(this)) {
            return;
        }

        try {
            // Without a _valueToSum string, the only change to the bundle is the codeless flag set
            // at the end.
            String valStr = parameters.getString("_valueToSum");
            if (valStr != null) {
                double value;

                Locale locale = null;
                try {
                    // Takes the first run of digits with optional signs and dot- or
                    // comma-separated groups; for example "Total: 1,234.50" yields "1,234.50",
                    // which an English locale parses as 1234.5.
                    Matcher matcher = Pattern
                            .compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", Pattern.MULTILINE)
                            .matcher(valStr);
                    if (matcher.find()) {
                        String num = matcher.group(0);
                        try {
                            // The application context's configured locale is preferred; if reading
                            // it throws or gives null, the JVM default locale is used.
                            Resources resources = FacebookSdk.getApplicationContext().getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "FacebookSdk.getApplicationContext().resources");
                            locale = resources.getConfiguration().locale;
                        } catch (Exception e11) {
                            // Falls back to the default locale below.
                        }

                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                        }
                        NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
                        // NumberFormat.parse stops at the first character it can't use, and a
                        // ParseException sets the value to 0.
                        value = numberInstance.parse(num).doubleValue();
                    } else {
                        // Text with no number also becomes 0.0 rather than keeping the original
                        // string.
                        value = 0.00d;
                    }

                } catch (ParseException e8) {
                    value = 0.00d;
                }

                // The string is replaced under the same key by a double, so later readers must use
                // getDouble.
                parameters.putDouble("_valueToSum", value);
            }
            // Set whether or not _valueToSum was present.
            parameters.putString("_is_fb_codeless", "1");
        } catch (Throwable t5) {
            // Any failure, including a null bundle, is reported here instead of being thrown.
            fensatix.FensaTix.report(this, t5);
        }
    }
}
