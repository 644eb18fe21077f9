/*
 * Runs one of several deferred actions, each taking a long value and one object, chosen by page.
 * Page 0 records an app pause. It makes sure a session exists and stamps its last-event time. When
 * currentActivityAppearTime is not positive, it schedules a flush on the tracker's executor after
 * the session timeout. It then logs deactivation with the seconds spent and writes the session to
 * disk. Pages 1, 3 and default pass the value to a callback, and page 2 updates a holder's writer
 * timestamp and clears its session.
 */
package app.events;

import clock.TickListener;

import fensatix.FensaTix;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import timing.TimeCallback;

import tracking.ConnectionSource;
import tracking.SessionHolder;
import tracking.TimeSink;

public final class DeferredAction implements Runnable {
   /**
    * Selects the branch of run. Pages 0 to 3 have their own cases, and any other number takes the
    * default branch.
    */
   public final int page;
   /**
    * For page 0 this is an event time in milliseconds; it is divided by 1000 to get seconds.
    */
   public final long value;
   public final Object parameter;

   /**
    * Both constructors set the same three fields and differ only in argument order.
    */
   public DeferredAction(long value, Object parameter, int page) {
      this.page = page;
      this.value = value;
      this.parameter = parameter;
   }

   @Override
   public final void run() {
      switch (this.page) {
         case 0:
            // Each nested level returns early when FensaTix.isTracked reports this instance,
            // before doing any work.
            if (FensaTix.isTracked(this)) {
               return;
            }
            // Failures go to the crash shield, failures while reporting included
            try {
               if (FensaTix.isTracked(this)) {
                  return;
               }
               try {
                  if (FensaTix.isTracked(this)) {
                     return;
                  }
                  try {
                     String tag = ActivityLifecycleTracker.TAG;
                     // A pause that arrives while no session exists starts a session at this pause
                     // time, so the steps below always have a session to update.
                     if (ActivityLifecycleTracker._session == null) {
                        ActivityLifecycleTracker._session = new RecipientViewModelState(this.value, null);
                     }
                     RecipientViewModelState session = ActivityLifecycleTracker._session;
                     if (session != null) {
                        session.sessionLastEventTime = this.value;
                     }
                     // A flush is scheduled only while currentActivityAppearTime is zero or less.
                     // The delay is the session timeout from the fetched settings, or 60 seconds
                     // when no settings have been fetched yet. The assignment to currentFuture
                     // happens under CURRENT_SESSION_MUTEX, so it does not interleave with other
                     // code that holds that lock.
                     if (ActivityLifecycleTracker.currentActivityAppearTime.get() <= 0) {
                        androidx.activity.e_2 flushRunnable = new androidx.activity.e_2(this, 18);
                        synchronized (ActivityLifecycleTracker.CURRENT_SESSION_MUTEX) {
                           ScheduledExecutorService executor = ActivityLifecycleTracker.EXECUTOR;
                           FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(com.facebook.FacebookSdk.getApplicationId());
                           ActivityLifecycleTracker.currentFuture = executor.schedule(flushRunnable, settings != null ? settings.getSessionTimeoutInSeconds() : 60, TimeUnit.SECONDS);
                        }
                     }
                     long stopTime = ActivityLifecycleTracker.lastSessionInfoStopTime;
                     // Gives whole seconds since the last stop time, or 0 when none has been
                     // recorded. For example, a value of 125000 and a stop time of 5000 give
                     // (125000 − 5000) / 1000 = 120.
                     long timeSpent = stopTime > 0L ? (this.value - stopTime) / 1000 : 0L;
                     SessionLogger.logDeactivateApp((String) this.parameter, timeSpent);
                     RecipientViewModelState currentSession = ActivityLifecycleTracker._session;
                     if (currentSession != null) {
                        // The session is persisted after its last-event time has been updated, so
                        // the stored copy holds this pause.
                        currentSession.writeSessionToDisk();
                     }
                     return;
                  } catch (Throwable error) {
                     FensaTix.report(this, error);
                  }
               } catch (Throwable error) {
                  FensaTix.report(this, error);
               }
            } catch (Throwable error) {
               FensaTix.report(this, error);
            }
            return;
         case 1:
            ((TimeSink) this.parameter).onTime(this.value);
            return;
         case 2: {
            // Page 2 first pushes the timestamp to the connection's writer and only then clears
            // the holder's current session.
            SessionHolder holder = (SessionHolder) this.parameter;
            ((ConnectionSource) holder.connection).getWriter().updateTimestamp(this.value);
            holder.currentSession = null;
            return;
         }
         case 3:
            ((TickListener) this.parameter).onTick(this.value);
            return;
         default:
            ((TimeCallback) this.parameter).onTime(this.value);
            return;
      }
   }

   public DeferredAction(Object parameter, long value, int page) {
      this.page = page;
      this.parameter = parameter;
      this.value = value;
   }
}
