/*
 * Runs one of three queued actions; each constructor fixes the page. Page 0 (Context, activity
 * name) handles an activity resume for session tracking. It starts a session if none exists. If
 * the gap since the last event is longer than the session timeout, it ends the old session and
 * starts a new one. A gap over one second counts as an interruption. Then it stamps the time and
 * saves the session. Page 1 processes a SessionEvent, clears the holder's session and runs a
 * transaction. Page 2 waits until an absolute time, then runs the wrapped Runnable unless its
 * CancelableTask was cancelled.
 */
package app.events;

import android.content.Context;

import fensatix.FensaTix;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import tasks.CancelableTask;

import tracking.ConnectionSource;
import tracking.SessionEvent;
import tracking.SessionHolder;
import tracking.Transaction;

import work.TaskRunnable;

public final class QueuedAction implements Runnable {
   public final int page;
   /**
    * Event time in milliseconds for page 0. For page 2 it is the absolute deadline in milliseconds
    * on the trampoline scheduler's clock.
    */
   public final long value;
   public final Object parameter;
   public final Object target;

   /**
    * Page 2: the task to run, the cancel flag owner, and the time to run it.
    */
   public QueuedAction(Runnable parameter, CancelableTask target, long value) {
      this.page = 2;
      this.parameter = parameter;
      this.target = target;
      this.value = value;
   }

   /**
    * Page 1: the holder, the event to process, and the value passed to processEvent.
    */
   public QueuedAction(SessionHolder target, SessionEvent parameter, long value) {
      this.page = 1;
      this.target = target;
      this.parameter = parameter;
      this.value = value;
   }

   /**
    * Page 0: the application context, the activity name, and the resume time.
    */
   public QueuedAction(Context target, String parameter, long value) {
      this.page = 0;
      this.value = value;
      this.parameter = parameter;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.page) {
         case 0:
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
                     // The last-event time is read before the session may be replaced, so the gap
                     // is measured against the previous session.
                     RecipientViewModelState session = ActivityLifecycleTracker._session;
                     Long lastEventTime;
                     if (session != null) {
                        lastEventTime = session.sessionLastEventTime;
                     } else {
                        lastEventTime = null;
                     }
                     // With no session, a new one starts at this resume time and activation is
                     // logged right away; the timeout checks below are skipped.
                     if (ActivityLifecycleTracker._session == null) {
                        ActivityLifecycleTracker._session = new RecipientViewModelState(this.value, null);
                        String activityName = (String) this.parameter;
                        String appId = ActivityLifecycleTracker.appId;
                        Context appContext = (Context) this.target;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                        AppEventsHelper.logActivateApp(activityName, appId, appContext);
                     } else if (lastEventTime != null) {
                        // With the 60-second fallback the threshold is 60000 ms. A last event at
                        // 10000 and a resume at 75000 give 65000, which ends the session and
                        // starts a new one. A resume at 15000 gives 5000, which only counts an
                        // interruption. A gap of 1000 ms or less changes nothing.
                        long elapsed = this.value - lastEventTime;
                        FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(com.facebook.FacebookSdk.getApplicationId());
                        if (elapsed > (settings != null ? settings.getSessionTimeoutInSeconds() : 60) * 1000) {
                           // The old session is logged as ended before it is replaced. The
                           // activation is logged next, and only then is the new session assigned.
                           AppEventsHelper.logSessionEnd((String) this.parameter, ActivityLifecycleTracker._session, ActivityLifecycleTracker.appId);
                           String activityName = (String) this.parameter;
                           String appId = ActivityLifecycleTracker.appId;
                           Context appContext = (Context) this.target;
                           kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                           AppEventsHelper.logActivateApp(activityName, appId, appContext);
                           ActivityLifecycleTracker._session = new RecipientViewModelState(this.value, null);
                        } else if (elapsed > 1000L) {
                           RecipientViewModelState current = ActivityLifecycleTracker._session;
                           if (current != null) {
                              current.interruptionCount++;
                           }
                        }
                     }
                     // The time is stamped on whichever session is current now: the new one, or
                     // the continued one.
                     RecipientViewModelState updated = ActivityLifecycleTracker._session;
                     if (updated != null) {
                        updated.sessionLastEventTime = this.value;
                     }
                     RecipientViewModelState toSave = ActivityLifecycleTracker._session;
                     if (toSave != null) {
                        toSave.writeSessionToDisk();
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
         case 1: {
            SessionHolder holder = (SessionHolder) this.target;
            // The event is processed before currentSession is cleared and before the transaction
            // is opened, flushed and handed a follow-up TaskRunnable.
            holder.processEvent((SessionEvent) this.parameter, false, this.value);
            holder.currentSession = null;
            Transaction transaction = ((ConnectionSource) holder.connection).beginTransaction();
            transaction.open();
            transaction.flush();
            transaction.post(new TaskRunnable(transaction, 5, null));
            return;
         }
         default:
            // Cancellation is checked before waiting and again after, so a cancel that happens
            // during the sleep still stops the run.
            if (!((CancelableTask) this.target).cancelled) {
               TimeUnit unit = TimeUnit.MILLISECONDS;
               // The wait is the deadline minus the trampoline clock's current time. For example,
               // a deadline of 1500 and a current time of 1000 sleep for 500 ms. A deadline
               // already reached runs at once.
               long now = io.reactivex.rxjava3.schedulers.Schedulers.trampoline().now(unit);
               long runAt = this.value;
               if (runAt > now) {
                  try {
                     Thread.sleep(runAt - now);
                  } catch (InterruptedException e) {
                     // On interrupt, the thread's interrupt flag is set again and the error is
                     // sent to RxJavaPlugins.onError. The wrapped task is then skipped.
                     Thread.currentThread().interrupt();
                     RxJavaPlugins.onError(e);
                     return;
                  }
               }
               if (!((CancelableTask) this.target).cancelled) {
                  ((Runnable) this.parameter).run();
               }
            }
            return;
      }
   }
}
