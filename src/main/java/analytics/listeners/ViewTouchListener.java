/*
 * Wraps a view's existing touch listener. Every touch is forwarded to that listener, and its
 * result is returned. On ACTION_UP, while both weakly held views are alive, a codeless event is
 * also logged through EventLogger.logCodelessEvent.
 */
package analytics.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ViewTouchListener implements View.OnTouchListener {
  public final WeakReference viewRef;
  public final WeakReference hostViewRef;
  public final View.OnTouchListener originalListener;
  public final boolean enabled;
  public final com.facebook.appevents.codeless.internal.EventBinding mapping;

  public ViewTouchListener(com.facebook.appevents.codeless.internal.EventBinding mapping, View hostView, View rootView) {
    this.mapping = mapping;
    // The constructor's rootView goes into hostViewRef and hostView into viewRef; onTouch reads
    // them back crossed, so logCodelessEvent gets the constructor's hostView first and rootView
    // second.
    this.hostViewRef = new WeakReference(rootView);
    this.viewRef = new WeakReference(hostView);
    this.originalListener = com.facebook.appevents.codeless.internal.ViewHierarchy.getExistingOnTouchListener(rootView);
    this.enabled = true;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
    View rootView = (View) viewRef.get();
    View hostView = (View) hostViewRef.get();
    if (rootView != null && hostView != null) {
      // One event is logged per completed touch, not per move.
      if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        EventLogger.logCodelessEvent(mapping, rootView, hostView);
      }
    }

    // With no earlier listener, false is returned, so the touch is reported as not consumed and
    // normal handling goes on.
    return originalListener == null ? false : originalListener.onTouch(view, motionEvent);
  }
}
