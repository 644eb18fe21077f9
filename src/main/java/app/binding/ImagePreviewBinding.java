/*
 * Wraps a single image view as a view binding: the image is both the only bound view and the root,
 * so bind just casts the given view and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImagePreviewBinding implements androidx.viewbinding.ViewBinding {

  public final AppCompatImageView image;

  public ImagePreviewBinding(AppCompatImageView image) {
    this.image = image;
  }

  /**
   * Binds fragment_splash, whose root is the image itself.
   */
  public static ImagePreviewBinding bind(View view) {
    return new ImagePreviewBinding((AppCompatImageView) view);
  }

  @Override
  public final View getRoot() {
    return image;
  }

}
