/*
 * Collects unrelated static helpers and small interface callbacks in one stateless class. They
 * cover app-event bookkeeping for the Facebook SDK (event logging, an anonymous device GUID, flush
 * behavior, the install referrer, a daily timer and an integrity check), a default
 * skeleton-loading style, and one-line adapters for bytes, floats and a numeric value. The static
 * methods share state held on j_2 and synchronize on the object returned by j_2.c(). Most accesses
 * to that state are wrapped so that a Throwable goes to FensaTix.report instead of propagating. A
 * FensaTix.isTracked guard can also skip an access entirely, which leaves the default value in
 * place. The seven instances below are interchangeable, because the class has no instance fields.
 */
package analytics.internal;

import aj.f_2;
import aj.u_2;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.emoji2.text.o_2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.load.data.i_2;
import com.ralremex.passenger.R;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.ml.ModelManager.Task;
import com.facebook.internal.FeatureManager.Feature;
import com.facebook.internal.FeatureManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.FacebookSdk;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.mlkit.common.sdkinternal.g_2;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.faltenreich.skeletonlayout.SkeletonConfig;

import app.social.auth.b_2;
import app.social.auth.e_2;
import app.social.auth.j_2;

import nf.c_2;

import v2.g0;
import v2.p_2;

import app.util2.l6_2;

import xg.m1_2;
import xg.o1_2;

import ye.y_2;
import ye.z_2;

public final class AppEventsUtility implements c_2, f_2, g0, m1_2 {
    public static boolean enabled;
    public static boolean initialized;
    public static final AppEventsUtility bytesTransformer = new AppEventsUtility();
    public static final AppEventsUtility componentFactory = new AppEventsUtility();
    public static final AppEventsUtility floatParser = new AppEventsUtility();
    public static final AppEventsUtility flagSupplier = new AppEventsUtility();
    public static final AppEventsUtility tokenManagerProvider = new AppEventsUtility();
    public static final l6_2 sharedHelper = new l6_2(24);
    public static final AppEventsUtility integrityChecker = new AppEventsUtility();
    public static final AppEventsUtility instance = new AppEventsUtility();

    /**
     * Passes the event through up to three steps in turn: an asynchronous submission to ke.f_2.b,
     * an optional on-device processing submission, and, for explicit events, a check of j_2.g.
     * Each step has its own try/catch, so a failure reported in one step does not stop the later
     * ones.
     */
    public static final void logEvent(e_2 event, b_2 accessTokenAppId) {
        ScheduledThreadPoolExecutor timerExecutor = j_2.c;
        i_2 eventQueue = ke.f_2.a;
        if (!fensatix.FensaTix.isTracked(ke.f_2.class)) {
            try {
                ke.f_2.b.execute(new androidx.appcompat.widget.j_2(accessTokenAppId, event, 15));
            } catch (Throwable e) {
                fensatix.FensaTix.report(ke.f_2.class, e);
            }
        }
        boolean onDeviceProcessingEnabled = FeatureManager.isEnabled(FeatureManager.Feature.OnDevicePostInstallEventProcessing);
        String eventName = event.d;
        boolean isImplicit = event.b;
        boolean activateAppLogged = false;
        // On-device processing needs both the feature flag and te.b_2.a() to be true. When either
        // is false, only the first submission and the j_2.g check happen.
        if (onDeviceProcessingEnabled && te.b_2.a()) {
            String applicationId = accessTokenAppId.b;
            if (!fensatix.FensaTix.isTracked(te.b_2.class)) {
                try {
                    te.b_2 processingManager = te.b_2.b;
                    // Explicit events are always processed; implicit ones only when allow-listed.
                    boolean shouldProcess = false;
                    if (!fensatix.FensaTix.isTracked(processingManager)) {
                        if (!isImplicit) {
                            shouldProcess = true;
                        } else {
                            try {
                                shouldProcess = te.b_2.a.contains(eventName);
                            } catch (Throwable e) {
                                fensatix.FensaTix.report(processingManager, e);
                            }
                        }
                    }
                    if (shouldProcess) {
                        FacebookSdk.getExecutor().execute(new androidx.appcompat.widget.j_2(applicationId, event, 23));
                    }
                } catch (Throwable e) {
                    fensatix.FensaTix.report(te.b_2.class, e);
                }
            }
        }
        // Implicit events skip this check entirely. For an explicit event while j_2.g is false, an
        // event named fb_mobile_activate_app sets j_2.g to true, and any other name logs a warning
        // under APP_EVENTS. Once j_2.g is true, nothing further happens here.
        if (!isImplicit) {
            if (!fensatix.FensaTix.isTracked(j_2.class)) {
                try {
                    activateAppLogged = j_2.g;
                } catch (Throwable e) {
                    fensatix.FensaTix.report(j_2.class, e);
                }
            }
            if (!activateAppLogged) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(eventName, "fb_mobile_activate_app")) {
                    if (!fensatix.FensaTix.isTracked(j_2.class)) {
                        try {
                            j_2.g = true;
                        } catch (Throwable e) {
                            fensatix.FensaTix.report(j_2.class, e);
                        }
                    }
                } else {
                    HashMap loggerTags = z_2.d;
                    com.facebook.internal.Logger.Companion.log(LoggingBehavior.APP_EVENTS, "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events.");
                }
            }
        }
    }

    /**
     * Builds a skeleton style from the library defaults for corner radius, shimmer visibility,
     * duration, direction and angle. Only the mask and shimmer colors are overridden, with color
     * resources resolved through the given context.
     */
    public static SkeletonConfig defaultSkeletonConfig(Context context) {
        Object defaults = SkeletonConfig.Companion;
        SkeletonShimmerDirection shimmerDirection = SkeletonLayout.Companion.getDEFAULT_SHIMMER_DIRECTION();
        int maskColor = ContextCompat.getColor(context, R.color.skeleton_mask);
        int shimmerColor = ContextCompat.getColor(context, R.color.skeleton_shimmer);
        return new SkeletonConfig(maskColor, SkeletonLayout.DEFAULT_MASK_CORNER_RADIUS, SkeletonLayout.DEFAULT_SHIMMER_SHOW, shimmerColor, SkeletonLayout.DEFAULT_SHIMMER_DURATION_IN_MILLIS, shimmerDirection, SkeletonLayout.DEFAULT_SHIMMER_ANGLE);
    }

    /**
     * Loads the GUID with double-checked locking. The null check outside the lock avoids
     * synchronizing once a value exists, and the repeat check inside keeps two threads from each
     * creating one.
     */
    public static String getAnonymousAppDeviceGuid(Context context) {
        if (j_2.a() == null) {
            synchronized (j_2.c()) {
                if (j_2.a() == null) {
                    // A previously stored GUID is preferred, so the value stays the same across
                    // process restarts for as long as the preference survives.
                    String storedGuid = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null);
                    if (!fensatix.FensaTix.isTracked(j_2.class)) {
                        try {
                            j_2.f = storedGuid;
                        } catch (Throwable e) {
                            fensatix.FensaTix.report(j_2.class, e);
                        }
                    }
                    if (j_2.a() == null) {
                        // A new GUID is the two-character prefix plus a 36-character random UUID
                        // string, 38 characters in all.
                        String newGuid = "XZ" + UUID.randomUUID().toString();
                        if (!fensatix.FensaTix.isTracked(j_2.class)) {
                            try {
                                j_2.f = newGuid;
                            } catch (Throwable e) {
                                fensatix.FensaTix.report(j_2.class, e);
                            }
                        }
                        // apply() schedules the disk write without blocking. The method returns
                        // the value read back from j_2.a(), not the one in the preferences.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", j_2.a()).apply();
                    }
                }
            }
        }
        String guid = j_2.a();
        // Fails with an exception instead of returning null when j_2.a() still yields nothing
        // after the load-or-create step.
        if (guid == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return guid;
    }

    /**
     * Reads j_2.d while holding the lock from j_2.c(). It returns null when the guarded read is
     * skipped or throws, so callers must handle null.
     */
    public static AppEventsLogger.FlushBehavior getFlushBehavior() {
        AppEventsLogger.FlushBehavior flushBehavior;
        synchronized (j_2.c()) {
            if (!fensatix.FensaTix.isTracked(j_2.class)) {
                try {
                    flushBehavior = j_2.d;
                } catch (Throwable e) {
                    fensatix.FensaTix.report(j_2.class, e);
                    flushBehavior = null;
                }
            } else {
                flushBehavior = null;
            }
        }
        return flushBehavior;
    }

    /**
     * Starts a connection to the install referrer service only while the is_referrer_updated
     * preference is false, then returns the install_referrer preference at once.
     */
    public static String getInstallReferrer() {
        pe.d_2 referrerCallback = new pe.d_2();
        if (!FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .getBoolean("is_referrer_updated", false)) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build();
            y_2 listener = new y_2(client, referrerCallback);
            try {
                client.startConnection(listener);
            } catch (Exception e) {
                // Connection failures are ignored.
            }
        }
        // startConnection does not wait for the service to answer, so this reads whatever was
        // stored before the call, which may be null.
        return FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .getString("install_referrer", null);
    }

    /**
     * Turns a missing key into null instead of the JSONException that getString throws for an
     * absent key. A present key still goes through getString.
     */
    public static String getStringOrNull(String key, org.json.JSONObject json) throws org.json.JSONException {
        if (json.has(key)) {
            return json.getString(key);
        }
        return null;
    }

    /**
     * Once j_2.b() is non-null, later calls return at the early check, so they neither replace the
     * executor nor schedule the task a second time.
     */
    public static void initializeTimersIfNeeded() {
        synchronized (j_2.c()) {
            if (j_2.b() != null) {
                return;
            }
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
            if (!fensatix.FensaTix.isTracked(j_2.class)) {
                try {
                    j_2.c = executor;
                } catch (Throwable e) {
                    fensatix.FensaTix.report(j_2.class, e);
                }
            }
        }
        o_2 dailyTask = o_2.e;
        ScheduledThreadPoolExecutor executor = j_2.b();
        if (executor == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Runs o_2.e immediately and then every 86400 seconds (24 hours) on the single worker
        // thread. Runs never overlap, because a fixed-rate task waits for its previous run to
        // finish.
        executor.scheduleAtFixedRate(dailyTask, 0L, 86400, TimeUnit.SECONDS);
    }

    @Override
    public Object apply(Object value) {
        String it = (String) value;
        byte[] bytes = it.getBytes();
        return bytes;
    }

    public com.facebook.AccessTokenManager getAccessTokenManager() {
        // The SDK creates its one manager (local broadcasts, token cache) on first use, under its lock.
        return com.facebook.AccessTokenManager.getInstance();
    }

    @Override
    public Object g(u_2 container) {
        return new com.google.mlkit.common.sdkinternal.d_2(container.c(g_2.class));
    }

    @Override
    public Object a() {
        List list = o1_2.a;
        f5_2.b.a();
        return Integer.valueOf((int) ((Long) h5_2.D.b()).longValue());
    }

    @Override
    public Object f(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws java.io.IOException {
        return Float.valueOf(p_2.d(reader) * scale);
    }

    /**
     * Asks the integrity-detection model for a label on the text, and reports an issue when the
     * label is anything other than "none".
     */
    public boolean hasIntegrityIssue(String text) {
        if (fensatix.FensaTix.isTracked(this)) {
            return false;
        }
        try {
            String prediction = null;
            if (!fensatix.FensaTix.isTracked(this)) {
                try {
                    // The model is given 30 dense features that are all zero, so only the text
                    // input varies between calls.
                    float[] denseFeatures = new float[30];
                    for (int index = 0; index < 30; index++) {
                        denseFeatures[index] = 0.0F;
                    }
                    String[] predictions = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{denseFeatures}, new String[]{text});
                    // A null result array and a null first label both count as "none", so no model
                    // output means no issue.
                    if (predictions != null) {
                        prediction = predictions[0];
                        if (prediction == null) {
                            prediction = "none";
                        }
                    } else {
                        prediction = "none";
                    }
                } catch (Throwable e) {
                    fensatix.FensaTix.report(this, e);
                }
            }
            return !kotlin.jvm.internal.Intrinsics.areEqual("none", prediction);
        } catch (Throwable e) {
            fensatix.FensaTix.report(this, e);
            return false;
        }
    }
}
