/*
 * Implements a promo-code entry widget. The constructor inflates a layout, binds an edit field, an
 * apply button and a description text, and forces typed input to upper case. Callers then drive
 * its look by passing one of five State values to setState, which maps each state to a font, end
 * icon, button style and label, plus a description line with its colour and visibility. The states
 * are Parcelable, and each one writes its fields in the order its separate Creator class reads
 * them back, so the current state can be saved and restored.
 */
package com.ralremex.passenger.ui.custom;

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
import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import app.ui.input.ViewFragmentUtilsKt;
import app.ui.listeners.ImeDoneClickListener;
import app.payout4.SwitchClickListener;
import app.ui2.ViewUtilsKt;
import app.util.Utils;
import app.binding.InputFormBinding;

import kotlin.jvm.functions.Function2;

import strings.StringUtils;

public final class PromoCodeView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final InputFormBinding binding;
    /**
     * Starts as a Clear state with an empty amount model, but the initializer does not run
     * setState, so the views keep their layout defaults until setState is first called.
     */
    public State state = new State.Clear(0);
    /**
     * Only setText changes this value; it is not updated as the user types, so getText can differ
     * from what the input field currently shows.
     */
    public String text;
    public Function2 applyActionListener;

    public PromoCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so the recursive lookups below search the newly added
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_promo_code, this);
        // id tracks the view being looked up. When a lookup fails, the nesting leaves id naming
        // that view: a missing button keeps btPromoCodeApply, and a missing edit field leaves
        // etPromoCode. The exception at the end reports that view.
        int id = R.id.btPromoCodeApply;
        AppCompatButton btPromoCodeApply = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(id, this);
        if (btPromoCodeApply != null) {
            int etPromoCodeId = R.id.etPromoCode;
            AppCompatEditText etPromoCode = (AppCompatEditText) ViewFragmentUtilsKt.findViewByIdRecursive(etPromoCodeId, this);
            if (etPromoCode != null) {
                int tvPromoCodeDescriptionId = R.id.tvPromoCodeDescription;
                AppCompatTextView tvPromoCodeDescription = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(tvPromoCodeDescriptionId, this);
                if (tvPromoCodeDescription != null) {
                    // binding is final, so it can only be assigned once all three views are found;
                    // every path that does not reach this line ends in the thrown exception.
                    this.binding = new InputFormBinding(this, btPromoCodeApply, etPromoCode, tvPromoCodeDescription, 0);
                    // Both listeners receive the same binding, so they act on the same button,
                    // field and description views that setState styles.
                    btPromoCodeApply.setOnClickListener(new SwitchClickListener(this, 2, binding));

                    etPromoCode.setOnEditorActionListener(new ImeDoneClickListener(binding, 0));

                    InputFilter[] filters = etPromoCode.getFilters();

                    // Append an all-caps filter to the existing ones
                    InputFilter.AllCaps editFilter = new InputFilter.AllCaps();
                    // setFilters replaces the whole array, so any filters already on the field are
                    // copied first. With one existing filter, newFilters has length 2 and AllCaps
                    // goes at index 1.
                    int length = filters.length;
                    InputFilter[] newFilters = Arrays.copyOf(filters, length + 1);
                    newFilters[length] = editFilter;
                    etPromoCode.setFilters(newFilters);

                    // The normal path ends here; the code below runs only when one of the lookups
                    // returned null.
                    return;
                }
                id = tvPromoCodeDescriptionId;
            } else {
                id = etPromoCodeId;
            }
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final State getState() {
        return this.state;
    }

    public final String getText() {
        return this.text;
    }

    public final void setApplyActionListener(Function2 applyAction) {
        this.applyActionListener = applyAction;
    }

    /**
     * Writes straight into the input field without touching text; setText does both.
     */
    private final void setPromoCode(String promoCode) {
        InputFormBinding binding = this.binding;
        binding.inputField.setText(promoCode);
    }

    public final void setState(State value) {
        // The value is stored before any check. A value that matches none of the five subclasses,
        // null included, is kept here even though the exception below is then thrown.
        this.state = value;

        boolean isSuccess = value instanceof State.Success;
        // These are boxed so that one five-slot array can hold every resource for a state.
        // errorColorRes is also reused as the description colour in the Error branch.
        Integer errorColorRes = Integer.valueOf(R.color.red_alizarin);
        Integer clearTextRes = Integer.valueOf(R.string.advanced_check_rate_promo_code_clear);
        Integer boldFontRes = Integer.valueOf(R.font.mulish_bold);
        // For setCompoundDrawablesRelativeWithIntrinsicBounds, 0 means no drawable, so Warning,
        // Disabled and Clear show no end icon.
        Integer noDrawableRes = 0;
        // font, end drawable, button background, button text, button text color
        Integer[] styleRes = isSuccess
                ? new Integer[]{boldFontRes, Integer.valueOf(R.drawable.ic_promo_success), Integer.valueOf(R.drawable.bg_button_corner_right_green), clearTextRes, Integer.valueOf(R.color.white)} :
                value instanceof State.Error
                        ? new Integer[]{boldFontRes, Integer.valueOf(R.drawable.ic_promo_error), Integer.valueOf(R.drawable.bg_button_corner_right_blue), clearTextRes, errorColorRes} :
                        value instanceof State.Warning
                                ? new Integer[]{boldFontRes, noDrawableRes, Integer.valueOf(R.drawable.bg_button_corner_right_blue), clearTextRes, Integer.valueOf(R.color.blue_denim)} :
                                value instanceof State.Disabled
                                        ? new Integer[]{Integer.valueOf(R.font.mulish_regular), noDrawableRes, Integer.valueOf(R.drawable.bg_button_corner_right_disabled), Integer.valueOf(R.string.advanced_check_rate_promo_code_apply), Integer.valueOf(R.color.grey_bali_hai)} :
                                        value instanceof State.Clear
                                                ? new Integer[]{Integer.valueOf(R.font.mulish_regular), noDrawableRes, Integer.valueOf(R.drawable.bg_button_corner_right_blue), Integer.valueOf(R.string.advanced_check_rate_promo_code_apply), Integer.valueOf(R.color.blue_denim)} :
                                                null;
        // Reached when value is none of the five known subclasses, for example another State
        // subclass or null.
        if (styleRes == null) {
            throw new NoWhenBranchMatchedException();
        }

        int fontRes = styleRes[0].intValue();
        int endDrawableRes = styleRes[1].intValue();
        int buttonBackgroundRes = styleRes[2].intValue();
        int buttonTextRes = styleRes[3].intValue();
        int buttonTextColorRes = styleRes[4].intValue();

        // Two different enabling rules apply. The field is editable only in Clear, while the
        // button is active in every state except Disabled. Success, Error and Warning therefore
        // show a read-only code next to an active clear button.
        boolean isDisabled = value instanceof State.Disabled;
        boolean isEnabled = !isDisabled;
        InputFormBinding binding = this.binding;

        boolean isClear = value instanceof State.Clear;

        AppCompatEditText appCompatEditText = binding.inputField;
        appCompatEditText.setEnabled(isClear);
        appCompatEditText.setTypeface(ResourcesCompat.getFont(appCompatEditText.getContext(), fontRes));
        appCompatEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawableRes, 0);
        // Disabled supplies its own hint; every other state uses the standard promo-code hint.
        appCompatEditText.setHint(isDisabled ? ((State.Disabled) value).hintRes : R.string.advanced_check_rate_promo_code);
        // Only Disabled gets the disabled background, even though the field is also not editable
        // in Success, Error and Warning.
        appCompatEditText.setBackgroundResource(isEnabled ? R.drawable.bg_input_square : R.drawable.bg_input_square_disabled);

        AppCompatButton appCompatButton = binding.button;
        appCompatButton.setEnabled(isEnabled);
        appCompatButton.setBackgroundResource(buttonBackgroundRes);
        appCompatButton.setText(buttonTextRes);
        appCompatButton.setTextColor(ContextCompat.getColor(appCompatButton.getContext(), buttonTextColorRes));

        AmountCurrencyUiModel amountCurrencyUiModel;
        String rawText;
        Integer textColorRes;
        // Stays false for Disabled, which falls into the last branch, so its description is
        // hidden.
        boolean isVisible = false;

        AppCompatTextView appCompatTextView = binding.titleText;
        if (value instanceof State.Success) {
            amountCurrencyUiModel = ((State.Success) value).amountCurrencyUiModel;
            rawText = appCompatTextView.getResources().getString(R.string.advanced_check_rate_promo_code_apply_success, amountCurrencyUiModel.getPromoCode());
            textColorRes = Integer.valueOf(R.color.green_shamrock);
            // Visibility is computed inverted. The flag is set for an empty or exactly "0.00"
            // amount and then negated, so "5.00" shows the text and "0.00" hides it. The match is
            // on the exact string, so "0" or "0.0" would count as non-zero.
            String amountText = amountCurrencyUiModel.getAmount();
            boolean isEmpty = amountText.length() == 0;
            if (isEmpty || kotlin.jvm.internal.Intrinsics.areEqual(amountText, "0.00")) {
                isVisible = true;
            }
            // Only shown when a non-zero amount applies
            isVisible = !isVisible;
        } else if (value instanceof State.Error) {
            amountCurrencyUiModel = ((State.Error) value).amountCurrencyUiModel;
            // If the code is null or blank, the error string is fetched without format arguments.
            // Otherwise the code and the amount fill its arguments.
            String displayCode = amountCurrencyUiModel.getPromoCode();
            boolean isBlankCode = displayCode == null || StringUtils.isBlank(displayCode);
            int errorTextRes = ((State.Error) value).errorTextRes;
            if (isBlankCode) {
                rawText = appCompatTextView.getResources().getString(errorTextRes);
            } else {
                rawText = appCompatTextView.getResources().getString(errorTextRes, amountCurrencyUiModel.getPromoCode(),
                        com.bumptech.glide.c_2.z(amountCurrencyUiModel.getAmount(), Integer.valueOf(2)));
            }
            // The description uses the same red as the Error button text.
            textColorRes = errorColorRes;
            isVisible = true;
        } else if (value instanceof State.Warning) {
            // Warning carries only a text resource, so its message takes no format arguments and
            // is always shown, in yellow.
            rawText = appCompatTextView.getResources().getString(((State.Warning) value).errorTextRes);
            textColorRes = Integer.valueOf(R.color.yellow_lightning);
            isVisible = true;
        } else if (value instanceof State.Clear){
            // Reports the saved amount and currency, with the same non-zero visibility rule as
            // Success. The default Clear has an empty amount, so its description is hidden.
            amountCurrencyUiModel = (AmountCurrencyUiModel) ((State.Clear) value).amountCurrencyUiModel;
            rawText = appCompatTextView.getResources().getString(R.string.advanced_check_rate_promo_code_you_saved, amountCurrencyUiModel.getAmount(), amountCurrencyUiModel.getCurrency());
            textColorRes = Integer.valueOf(R.color.green_shamrock);
            String amountText = amountCurrencyUiModel.getAmount();
            boolean isEmpty = amountText.length() == 0;
            if (isEmpty || kotlin.jvm.internal.Intrinsics.areEqual(amountText, "0.00")) {
                isVisible = true;
            }
            isVisible = !isVisible;
        } else {
            // Only Disabled reaches this branch, because any other value has already thrown above.
            rawText = null;
            textColorRes = null;
        }
        // The null checks leave the previous text and colour in place for Disabled; only
        // visibility changes.
        if (rawText != null) {
            appCompatTextView.setText(rawText);
        }
        if (textColorRes != null) {
            appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.getContext(), textColorRes.intValue()));
        }
        ViewUtilsKt.setViewVisible(appCompatTextView, isVisible);
    }

    /**
     * Keeps the value in text and also mirrors it into the input field.
     */
    public final void setText(String value) {
        this.text = value;
        setPromoCode(value);
    }

    /**
     * setState matches on exactly these five subclasses, so a new subclass needs its own branch
     * there, or setState throws.
     */
    public abstract static class State implements Parcelable {

        public static final class Success extends State {
            /**
             * Android reads this static CREATOR when unparceling; SuccessStateCreator must read
             * exactly what writeToParcel writes.
             */
            public static final Creator<Success> CREATOR = new SuccessStateCreator();

            public final AmountCurrencyUiModel amountCurrencyUiModel;

            public Success(AmountCurrencyUiModel amountCurrencyUiModel) {
                super(0);
                this.amountCurrencyUiModel = amountCurrencyUiModel;
            }

            @Override
            public final int describeContents() {
                // No file descriptors are written, so the contents flags are 0.
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                // Equality depends only on the amount model, compared in a null-tolerant way.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amountCurrencyUiModel, success.amountCurrencyUiModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.amountCurrencyUiModel.hashCode();
            }

            @Override
            public final String toString() {
                return "Success(amountCurrencyUiModel=" + this.amountCurrencyUiModel + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Writes only the model and no type tag, so the reader must already know the
                // concrete class, which the CREATOR field provides.
                this.amountCurrencyUiModel.writeToParcel(out, flags);
            }
        }

        public static final class Error extends State {
            public static final Creator<Error> CREATOR = new ErrorStateCreator();

            public final int errorTextRes;
            public final AmountCurrencyUiModel amountCurrencyUiModel;

            /**
             * Convenience form for errors not tied to a code; its model is built from three empty
             * strings.
             */
            public Error(int errorTextRes) {
                this(errorTextRes, new AmountCurrencyUiModel("", "", ""));
            }

            public Error(int errorTextRes, AmountCurrencyUiModel amountCurrencyUiModel) {
                super(0);
                this.errorTextRes = errorTextRes;
                this.amountCurrencyUiModel = amountCurrencyUiModel;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error error = (Error) other;
                if (this.errorTextRes != error.errorTextRes) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amountCurrencyUiModel, error.amountCurrencyUiModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Combines both fields: the model's hash plus errorTextRes times 31, so
                // errorTextRes 7 adds 217.
                return this.amountCurrencyUiModel.hashCode() + (this.errorTextRes * 31);
            }

            @Override
            public final String toString() {
                return "Error(errorTextRes=" + this.errorTextRes + ", amountCurrencyUiModel=" + this.amountCurrencyUiModel + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // The int goes first and the model second. ErrorStateCreator reads in the same
                // order, and changing either side alone would misread the parcel.
                out.writeInt(this.errorTextRes);
                this.amountCurrencyUiModel.writeToParcel(out, flags);
            }
        }

        public static final class Warning extends State {
            public static final Creator<Warning> CREATOR = new WarningStateCreator();

            public final int errorTextRes;

            public Warning(int errorTextRes) {
                super(0);
                this.errorTextRes = errorTextRes;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Warning)) {
                    return false;
                }
                return this.errorTextRes == ((Warning) other).errorTextRes;
            }

            @Override
            public final int hashCode() {
                // Uses the resource id itself as the hash, which matches equals comparing only
                // that id.
                return this.errorTextRes;
            }

            @Override
            public final String toString() {
                return Utils.appendIntChar(new StringBuilder("Warning(errorTextRes="), this.errorTextRes, ')');
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                out.writeInt(this.errorTextRes);
            }
        }

        public static final class Disabled extends State {
            public static final Creator<Disabled> CREATOR = new DisabledStateCreator();

            public final int hintRes;

            public Disabled(int hintRes) {
                super(0);
                this.hintRes = hintRes;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Disabled)) {
                    return false;
                }
                return this.hintRes == ((Disabled) other).hintRes;
            }

            @Override
            public final int hashCode() {
                return this.hintRes;
            }

            @Override
            public final String toString() {
                return Utils.appendIntChar(new StringBuilder("Disabled(hintRes="), this.hintRes, ')');
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // The single int is all DisabledStateCreator reads back.
                out.writeInt(this.hintRes);
            }
        }

        public static final class Clear extends State {
            public static final Creator<Clear> CREATOR = new ClearStateCreator();

            public final AmountCurrencyUiModel amountCurrencyUiModel;

            /**
             * Clear() and Clear(int) both end in Clear(model) with an empty model.
             */
            public Clear() {
                this(0);
            }

            /**
             * marker does not affect the result; an empty model is always used.
             */
            public Clear(int marker) {
                this(new AmountCurrencyUiModel("", "", ""));
            }

            public Clear(AmountCurrencyUiModel amountCurrencyUiModel) {
                super(0);
                this.amountCurrencyUiModel = amountCurrencyUiModel;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Clear)) {
                    return false;
                }
                Clear clear = (Clear) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amountCurrencyUiModel, clear.amountCurrencyUiModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.amountCurrencyUiModel.hashCode();
            }

            @Override
            public final String toString() {
                return "Clear(amountCurrencyUiModel=" + this.amountCurrencyUiModel + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                this.amountCurrencyUiModel.writeToParcel(out, flags);
            }
        }

        /**
         * marker is ignored. Each of the five subclasses passes 0, and this constructor just runs
         * the private one.
         */
        public State(int marker) {
            this();
        }

        private State() {
        }
    }
}
