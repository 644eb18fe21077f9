package formatting;

/**
 * The amount display helpers under the name some callers import: the same as app.format.AmountFormatter.
 */
public final class AmountFormatter extends app.format.AmountFormatter {

    private AmountFormatter() {
    }

    /** The item picked from the input's drop-down goes to action (TertiaryDocumentTypeSelectionFragment). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setFieldListener(android.widget.AutoCompleteTextView view, kotlin.jvm.functions.Function1 action) {
        dropdown.AmountFormatter.bindDropdownAction(view, action);
    }
}
