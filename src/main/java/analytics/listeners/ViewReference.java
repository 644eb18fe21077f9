/*
 * Holds a view weakly together with its map key, so the key outlives the view; getView returns
 * null once the view has been collected.
 */
package analytics.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewReference {
  public final WeakReference viewRef;
  public final String viewMapKey;

  public ViewReference(View view, String key) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(key, "viewMapKey");

    this.viewRef = new WeakReference(view);
    this.viewMapKey = key;
  }

  public final View getView() {
    Reference viewRef = this.viewRef;
    return viewRef != null ? (View) viewRef.get() : null;
  }
}
