package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding whose only view is the image, and b() returns that image as the root.
 */
public final class ImagePreviewBinding implements t1.a_2 {

  public final AppCompatImageView image;

  public ImagePreviewBinding(AppCompatImageView image) {
    this.image = image;
  }

  @Override
  public final View b() {
    return image;
  }

}
