/*
 * Holds the process-wide session-tracking state that the deferred runnables read and write: the
 * current session, the app id, the count used to decide whether a flush is scheduled, a
 * single-thread scheduler, and the mutex that guards the pending flush future. startTracking turns
 * tracking on by registering lifecycle callbacks on the Application. getCurrentSessionId reads the
 * volatile session without locking.
 */
package app.events;

import android.app.Application;

import billing.LifecycleCallbacks;

import com.facebook.internal.FeatureManager.Feature;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import settings.WorkResult;

public final class ActivityLifecycleTracker {
   public static long lastSessionInfoStopTime;
   public static WeakReference currentActivityReference;
   public static String appId;
   public static volatile RecipientViewModelState _session;
   public static int activityReferences;
   public static final ScheduledExecutorService EXECUTOR;
   public static final String TAG;
   public static final Object CURRENT_SESSION_MUTEX;
   public static volatile ScheduledFuture currentFuture;
   public static final AtomicInteger currentActivityAppearTime;
   public static final AtomicBoolean isTracking;

   static {
      String canonicalName = ActivityLifecycleTracker.class.getCanonicalName();
      // getCanonicalName can return null, so a fixed tag string is used as a fallback.
      TAG = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
      // A single worker thread runs every scheduled task in order, one at a time.
      EXECUTOR = Executors.newSingleThreadScheduledExecutor();
      CURRENT_SESSION_MUTEX = new Object();
      currentActivityAppearTime = new AtomicInteger(0);
      isTracking = new AtomicBoolean(false);
   }

   /**
    * Returns null until some runnable has created a session.
    */
   public static final UUID getCurrentSessionId() {
      RecipientViewModelState session = _session;
      UUID uuid = null;
      if (session != null) {
         RecipientViewModelState current = _session;
         if (current != null) {
            uuid = current.sessionId;
         }
      }
      return uuid;
   }

   public static final void startTracking(Application application, String appId) {
      // Only the first call registers the lifecycle callbacks
      if (!isTracking.compareAndSet(false, true)) {
         return;
      }
      FeatureManager.Feature feature = FeatureManager.Feature.CodelessEvents;
      WorkResult.checkFeature(com.facebook.l_2.m, feature);
      // The app id is stored before the callbacks are registered, so the callbacks that read
      // ActivityLifecycleTracker.appId find it already set.
      ActivityLifecycleTracker.appId = appId;
      application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(1));
   }
}
