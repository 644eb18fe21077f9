/*
 * A promo code entry row made of an input field, an apply or clear button and a description line,
 * with its look driven by setState. The constructor inflates the layout, wires the button and
 * editor-action listeners through one shared InputFormBinding, and adds uppercase filtering to the
 * field. Callers push one of five State subclasses. setState then picks the font, icon,
 * backgrounds, button title and colours for that case, and fills or hides the description. setText
 * mirrors a code into the field. The State subclasses are Parcelable, each paired with a creator
 * that reads its one field back.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.checkrate.uimodel.AmountCurrencyUiModel;

import applyaction.ApplyActionListener;
import app.payout4.SwitchClickListener;
import app.ui.listeners.ImeDoneClickListener;
import app.binding.InputFormBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class PromotionCode extends ConstraintLayout {

  /**
   * Holds the button, input field and description view. It is assigned only when all three are
   * found; otherwise the constructor throws.
   */
  public final InputFormBinding binding;
  public ApplyActionListener applyActionListener;
  /**
   * Starts as a default Clear, but this initializer does not restyle the views; only setState
   * applies a state's look.
   */
  public State state = new State.Clear();
  /**
   * Null until setText is first called.
   */
  public String text;

  public PromotionCode(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflating with this as the root attaches the layout's children directly, so the lookups
    // below search this view.
    LayoutInflater.from(context).inflate(
        R.layout.view_promotion_code,
        this
    );

    // Id of the view being looked up, reported if it is missing
    int missingId = ViewIds.btPromotionCodeApply;
    // Lookups run in a fixed order, and missingId is advanced before each one. For example, if the
    // button exists but the edit text does not, the exception names etPromotionCode.
    AppCompatButton btPromotionCodeApply = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.btPromotionCodeApply, this);
    if (btPromotionCodeApply != null) {
      missingId = ViewIds.etPromotionCode;
      AppCompatEditText etPromotionCode = (AppCompatEditText) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.etPromotionCode, this);
      if (etPromotionCode != null) {
        missingId = ViewIds.tvPromotionCodeDescription;
        AppCompatTextView tvPromotionCodeDescription = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvPromotionCodeDescription, this);
        if (tvPromotionCodeDescription != null) {
          binding = new InputFormBinding(this, btPromotionCodeApply, etPromotionCode, tvPromotionCodeDescription, 1);
          btPromotionCodeApply.setOnClickListener(new SwitchClickListener(this, 22, binding));

          etPromotionCode.setOnEditorActionListener(new ImeDoneClickListener(binding, 1));

          // Appends AllCaps to whatever filters the layout already set instead of replacing them.
          // With two existing filters the copied array has three, and AllCaps lands at index 2.
          InputFilter[] filters = etPromotionCode.getFilters();
          InputFilter.AllCaps allCaps = new InputFilter.AllCaps();
          int length = filters.length;
          Object result = Arrays.copyOf(filters, length + 1);
          ((InputFilter[]) result)[length] = allCaps;
          etPromotionCode.setFilters((InputFilter[]) result);
          // Success path ends here; reaching the code below means one of the three views returned
          // null.
          return;
        }
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Only pushes the code into the field; the stored text is updated by setText, which calls this.
   */
  private final void setPromotionCode(final String setPromotionCode) {
    binding.inputField.setText(setPromotionCode);
  }

  /**
   * Zero, passed as the no-drawable resource for compound drawables and used as the no-icon choice
   * in setState.
   */
  public static final int DEFAULT_VALUE = 0;

  public final State getState() {
    return this.state;
  }

  /**
   * Returns the last value given to setText rather than reading what the field currently shows.
   */
  public final String getText() {
    return this.text;
  }

  public final void setApplyActionListener(ApplyActionListener applyAction) {
    applyActionListener = applyAction;
  }

  /**
   * Stores the state first, then restyles the field, the button and the description. The first
   * chain picks five resources per case. Any State subclass other than the five tested throws
   * NoWhenBranchMatchedException, and by then the state field has already been replaced.
   */
  public final void setState(final State value) {
    state = value;

    Integer fontRes;
    Integer iconRes;
    Integer backgroundRes;
    Integer titleRes;
    Integer textColorRes;

    // Success, Error and Warning all give the button the clear title; only Clear and Disabled keep
    // the apply title.
    if (value instanceof State.Success) {
      fontRes = R.font.mulish_bold;
      iconRes = R.drawable.ic_promo_success;
      backgroundRes = R.drawable.bg_button_corner_right_green;
      titleRes = R.string.advanced_check_rate_promo_code_clear;
      textColorRes = R.color.white;
    } else if (value instanceof State.Error) {
      fontRes = R.font.mulish_bold;
      iconRes = R.drawable.ic_promo_error;
      backgroundRes = R.drawable.bg_button_corner_right_blue;
      titleRes = R.string.advanced_check_rate_promo_code_clear;
      textColorRes = R.color.red_alizarin;
    } else if (value instanceof State.Warning) {
      fontRes = R.font.mulish_bold;
      // Warning shows no end icon, unlike Success and Error.
      iconRes = DEFAULT_VALUE;
      backgroundRes = R.drawable.bg_button_corner_right_blue;
      titleRes = R.string.advanced_check_rate_promo_code_clear;
      textColorRes = R.color.blue_denim;
    } else if (!(value instanceof State.Disabled)) {
      if (value instanceof State.Clear) {
        fontRes = R.font.mulish_regular;
        iconRes = DEFAULT_VALUE;
        backgroundRes = R.drawable.bg_button_corner_right_blue;
        titleRes = R.string.advanced_check_rate_promo_code_apply;
        textColorRes = R.color.blue_denim;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    } else {
      fontRes = R.font.mulish_regular;
      iconRes = DEFAULT_VALUE;
      backgroundRes = R.drawable.bg_button_corner_right_disabled;
      titleRes = R.string.advanced_check_rate_promo_code_apply;
      textColorRes = R.color.grey_bali_hai;
    }

    var fontResId = fontRes;
    var iconResId = iconRes;
    var backgroundResId = backgroundRes;
    var titleResId = titleRes;
    var textColorResId = textColorRes;

    // The button is usable in every state but Disabled, while the field accepts input only in
    // Clear. So Success, Error and Warning lock the code but leave the button active.
    var enabled = !(value instanceof State.Disabled);

    AppCompatEditText inputField = binding.inputField;
    boolean isClear = value instanceof State.Clear;
    inputField.setEnabled(isClear);
    inputField.setTypeface(ResourcesCompat.getFont(inputField.getContext(), fontResId));
    // The icon goes in the end slot only. DEFAULT_VALUE keeps the other slots empty, and also the
    // end slot for Clear, Warning and Disabled.
    inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(DEFAULT_VALUE, DEFAULT_VALUE, iconResId, DEFAULT_VALUE);
    // Only Disabled supplies its own hint; every other state uses the standard promo code hint.
    int hintTextId = value instanceof State.Disabled ? ((State.Disabled) value).hintRes : R.string.advanced_check_rate_promo_code;
    inputField.setHint(hintTextId);
    // The field background follows the button's enabled flag, not isClear. A Success field is
    // therefore disabled yet keeps the normal background.
    int backgroundId = enabled ? R.drawable.bg_input_square : R.drawable.bg_input_square_disabled;
    inputField.setBackgroundResource(backgroundId);
    AppCompatButton button = binding.button;
    button.setEnabled(enabled);
    button.setBackgroundResource(backgroundResId);
    button.setText(titleResId);
    button.setTextColor(ContextCompat.getColor(button.getContext(), textColorResId));

    AppCompatTextView titleText = binding.titleText;
    // Green unless a case below replaces it. Disabled sets it to null, so the description keeps
    // its current colour.
    Integer titleTextColorRes = R.color.green_shamrock;
    // Stays null for Disabled, leaving the description's previous text in place while it is
    // hidden.
    String description = null;
    boolean descriptionVisible = false;
    if (value instanceof State.Success) {
      AmountCurrencyUiModel amountCurrencyUiModel = ((State.Success) value).amountCurrencyUiModel;
      // Formats the saved message from the amount and currency. For example, an amount of 1.50
      // shows the line, while exactly 0.00 hides it.
      description = titleText.getResources().getString(
        R.string.advanced_check_rate_promo_code_you_saved,
        amountCurrencyUiModel.amount,
        amountCurrencyUiModel.currency
      );
      CharSequence amount = amountCurrencyUiModel.amount;
      // Only show the saved amount when it is not empty and not zero
      descriptionVisible = !(amount.length() == 0) && (kotlin.jvm.internal.Intrinsics.areEqual(amount, "0.00") ^ true);
    } else if (value instanceof State.Error) {
      description = titleText.getResources().getString(((State.Error) value).errorTextRes);
      titleTextColorRes = R.color.red_alizarin;
      descriptionVisible = true;
    } else if (value instanceof State.Warning) {
      description = titleText.getResources().getString(((State.Warning) value).errorTextRes);
      titleTextColorRes = R.color.yellow_lightning;
      descriptionVisible = true;
    } else if (value instanceof State.Clear) {
      // Clear also carries an amount, so a cleared field can still report savings. The default
      // Clear's amount has no characters, so its line stays hidden.
      AmountCurrencyUiModel amountCurrencyUiModel = ((State.Clear) value).amountCurrencyUiModel;
      description = titleText.getResources().getString(
        R.string.advanced_check_rate_promo_code_you_saved,
        amountCurrencyUiModel.amount,
        amountCurrencyUiModel.currency
      );
      CharSequence amount = amountCurrencyUiModel.amount;
      // Same rule as Success: 2.00 shows the line, and 0.00 hides it.
      descriptionVisible = !(amount.length() == 0) && (kotlin.jvm.internal.Intrinsics.areEqual(amount, "0.00") ^ true);
    } else {
      titleTextColorRes = null;
    }

    // Null only for Disabled, whose old text is left untouched.
    if (description != null) {
      titleText.setText(description);
    }

    if (titleTextColorRes != null) {
      int colorRes = titleTextColorRes.intValue();
      titleText.setTextColor(ContextCompat.getColor(titleText.getContext(), colorRes));
    }

    // Visibility is always set, so Disabled hides the line even though its text and colour were
    // not changed.
    ViewUtilsKt.setViewVisible(titleText, descriptionVisible);
  }

  /**
   * Updates the stored value and the visible field together, so getText and the field agree right
   * after this call.
   */
  public final void setText(String text) {
    this.text = text;
    setPromotionCode(text);
  }

  /**
   * Base for the five states. Each subclass parcels exactly one field and compares only that
   * field. Error and Warning with the same resource are still unequal, because each equals checks
   * its own subclass.
   */
  public abstract static class State implements Parcelable {

    /**
     * Every subclass passes 0; the argument is ignored and the private no-arg constructor does the
     * work.
     */
    public State(int unused) {
      this();
    }

    private State() {}

    public static final class Success extends State {
      /**
       * SuccessStateCreator reads back exactly the one field that writeToParcel writes, in the
       * same order.
       */
      public static final Creator<Success> CREATOR = new SuccessStateCreator();
      /**
       * Must be non-null, because hashCode and setState dereference it; equals alone tolerates
       * null.
       */
      public final AmountCurrencyUiModel amountCurrencyUiModel;

      public Success(AmountCurrencyUiModel amountCurrencyUiModel) {
        super(0);
        this.amountCurrencyUiModel = amountCurrencyUiModel;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof State.Success)) {
          return false;
        } else {
          State.Success success = (State.Success) o;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(amountCurrencyUiModel, success.amountCurrencyUiModel)) {
            return false;
          } else {
            return true;
          }
        }
      }

      @Override
      public int hashCode() {
        return amountCurrencyUiModel.hashCode();
      }

      @Override
      public String toString() {
        return "Success(amountCurrencyUiModel=" + amountCurrencyUiModel + ")";
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        // Writes the one field the creator reads back, so adding a field means changing both sides
        // in the same order.
        out.writeParcelable(amountCurrencyUiModel, flags);
      }
    }

    public static final class Error extends State {
      public static final Creator<Error> CREATOR = new ErrorStateCreator();
      /**
       * String resource shown in red in the description line.
       */
      public final int errorTextRes;

      public Error(int errorTextRes) {
        super(0);
        this.errorTextRes = errorTextRes;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof State.Error)) {
          return false;
        } else {
          State.Error error = (State.Error) o;
          if (errorTextRes != error.errorTextRes) {
            return false;
          } else {
            return true;
          }
        }
      }

      @Override
      public int hashCode() {
        // Uses the resource id itself as the hash, which matches equals comparing only that id.
        return errorTextRes;
      }

      @Override
      public String toString() {
        return "Error(errorTextRes=" + errorTextRes + ')';
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        out.writeInt(errorTextRes);
      }
    }

    public static final class Warning extends State {
      public static final Creator<Warning> CREATOR = new WarningStateCreator();
      /**
       * String resource shown in yellow in the description line.
       */
      public final int errorTextRes;

      public Warning(int errorTextRes) {
        super(0);
        this.errorTextRes = errorTextRes;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof State.Warning)) {
          return false;
        } else {
          State.Warning warning = (State.Warning) o;
          if (errorTextRes != warning.errorTextRes) {
            return false;
          } else {
            return true;
          }
        }
      }

      @Override
      public int hashCode() {
        return errorTextRes;
      }

      @Override
      public String toString() {
        return "Warning(errorTextRes=" + errorTextRes + ')';
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        out.writeInt(errorTextRes);
      }
    }

    public static final class Disabled extends State {
      public static final Creator<Disabled> CREATOR = new DisabledStateCreator();
      /**
       * Hint shown in the disabled field in place of the standard promo code hint.
       */
      public final int hintRes;

      public Disabled(int hintRes) {
        super(0);
        this.hintRes = hintRes;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof State.Disabled)) {
          return false;
        } else {
          State.Disabled disabled = (State.Disabled) o;
          if (hintRes != disabled.hintRes) {
            return false;
          } else {
            return true;
          }
        }
      }

      @Override
      public int hashCode() {
        return hintRes;
      }

      @Override
      public String toString() {
        return "Disabled(hintRes=" + hintRes + ')';
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        out.writeInt(hintRes);
      }
    }

    public static final class Clear extends State {
      public static final Creator<Clear> CREATOR = new ClearStateCreator();
      public final AmountCurrencyUiModel amountCurrencyUiModel;

      /**
       * Default state: chains through Clear(int) to an amount model built from two empty strings.
       */
      public Clear() {
        this(0);
      }

      /**
       * The int is ignored.
       */
      public Clear(int unused) {
        this(new AmountCurrencyUiModel("", ""));
      }

      public Clear(AmountCurrencyUiModel amountCurrencyUiModel) {
        super(0);
        this.amountCurrencyUiModel = amountCurrencyUiModel;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof State.Clear)) {
          return false;
        } else {
          State.Clear clear = (State.Clear) o;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(amountCurrencyUiModel, clear.amountCurrencyUiModel)) {
            return false;
          } else {
            return true;
          }
        }
      }

      @Override
      public int hashCode() {
        return amountCurrencyUiModel.hashCode();
      }

      @Override
      public String toString() {
        return "Clear(amountCurrencyUiModel=" + amountCurrencyUiModel + ")";
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        // ClearStateCreator reads this model back with the Clear class loader.
        out.writeParcelable(amountCurrencyUiModel, flags);
      }
    }
  }
}
