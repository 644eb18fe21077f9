/*
 * Each field points at the same int array as its R.styleable entry, not a copy, so any write to
 * one shows through the other; the class only gathers these references for the custom views to
 * use.
 */
package app.dispatch5;

import com.ralremex.passenger.R;

/* The attribute arrays of the common custom views (their declare-styleable entries), read by index. */
public final class StyleableAttrs {

    public static final int[] TopIconTitleView = R.styleable.TopIconTitleView;
    public static final int[] LanguageStripeView = R.styleable.LanguageStripeView;
    public static final int[] AppSearchInput = R.styleable.AppSearchInput;
    public static final int[] TitleValueView = R.styleable.TitleValueView;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int[] AppAutoCompleteText = R.styleable.AppAutoCompleteText;
    /**
     * The name differs from the styleable it points to, which is RightIconTitleValueView's array.
     */
    public static final int[] OptionTitleValueView = R.styleable.RightIconTitleValueView;
    public static final int[] UserAvatarWithCountryFlagView = R.styleable.UserAvatarWithCountryFlagView;
    public static final int[] APP_AUTOCOMPLETE_TEXT_INPUT_LAYOUT = R.styleable.AppAutoCompleteTextInputLayout;

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private StyleableAttrs() {
    }
}
