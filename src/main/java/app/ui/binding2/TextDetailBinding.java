package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the amount, note, title and value text views. amountText is typed AppCompatTextView, so
 * AppCompat-specific calls need no cast there but do on the other three.
 */
public final class TextDetailBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Every parameter is annotated non-null, including ones that have no matching field.
   */
  public TextDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guide,
      @NonNull TextView titleText, @NonNull TextView tvTitleSymbol, @NonNull TextView valueText,
      @NonNull TextView tvValueSymbol, @NonNull AppCompatTextView amountText,
      @NonNull TextView noteText, @NonNull TextView guideOne) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
