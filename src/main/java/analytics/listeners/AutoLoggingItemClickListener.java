/*
 * Wraps an AdapterView's existing item-click listener so each click reaches that listener first
 * and then logs a codeless event for the binding through EventLogger.logCodelessEvent. Both views
 * are held weakly, so this listener doesn't keep them alive.
 */
package analytics.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/** A wrapper class around OnItemClickListener listener. */
public final class AutoLoggingItemClickListener implements AdapterView.OnItemClickListener {
  public final WeakReference viewRef;
  public final WeakReference parentViewRef;
  public final AdapterView.OnItemClickListener originalListener;
  public final boolean enabled;
  public final com.facebook.appevents.codeless.internal.EventBinding mapping;

  public AutoLoggingItemClickListener(com.facebook.appevents.codeless.internal.EventBinding mapping, View hostView, AdapterView rctView) {
    this.mapping = mapping;
    this.parentViewRef = new WeakReference<>(rctView);
    this.viewRef = new WeakReference<>(hostView);
    // Read once at construction and may be null; in that case clicks are only logged.
    this.originalListener = rctView.getOnItemClickListener();
    this.enabled = true;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int i, long l) {
    Intrinsics.checkNotNullParameter(view, "view");
    if (originalListener != null) {
      originalListener.onItemClick(adapterView, view, i, l);
    }

    View rootView = (View) viewRef.get();
    AdapterView rctView = (AdapterView) parentViewRef.get();
    // If either view has already been collected, the click is still passed on but not logged.
    if (rootView != null && rctView != null) {
      EventLogger.logCodelessEvent(mapping, rootView, rctView);
    }
  }
}
