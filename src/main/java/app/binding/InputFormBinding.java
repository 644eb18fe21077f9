/*
 * Holds a root view plus a button, an editable input field and a title text as a view binding,
 * with getRoot returning the stored root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class InputFormBinding implements androidx.viewbinding.ViewBinding {

  public final View root;

  public final AppCompatButton button;

  public final AppCompatEditText inputField;

  public final AppCompatTextView titleText;

  /**
   * References are stored exactly as given; the constructor performs no lookup and no null checks
   * of its own.
   */
  public InputFormBinding(View rootView, AppCompatButton button, AppCompatEditText inputField,
      AppCompatTextView titleText, int type) {
    this.root = rootView;
    this.button = button;
    this.inputField = inputField;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
