/*
 * Holds a toolbar, a ContentState object, a nested empty-state binding and a SkeletonLayout under
 * one ConstraintLayout root. All five come from the caller and are only stored here. Any showing
 * or hiding among the content, the empty state and the skeleton happens in the code that uses this
 * binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import app.ui.binding.DialogViewBinding;

public final class SkeletonLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentState content;

  @NonNull
  public final DialogViewBinding emptyState;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final AppToolbar toolbar;

  public SkeletonLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull ContentState content, @NonNull DialogViewBinding emptyState,
      @NonNull SkeletonLayout skeletonLayout) {
    this.rootView = rootView;
    this.content = content;
    this.emptyState = emptyState;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
