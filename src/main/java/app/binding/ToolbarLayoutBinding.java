/*
 * Pairs a ConstraintLayout root with an AppToolbar and the nested DocumentCaptureBinding for the
 * content area. Callers reach the capture screen's views through content, while getRoot returns
 * the outer layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.common.ui.custom.AppToolbar;

public final class ToolbarLayoutBinding implements androidx.viewbinding.ViewBinding {

  public final DocumentCaptureBinding content;

  public final ConstraintLayout root;

  public final AppToolbar toolbar;

  public ToolbarLayoutBinding(ConstraintLayout root, AppToolbar toolbar, DocumentCaptureBinding content) {
    this.root = root;
    this.toolbar = toolbar;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
