package formatting;

/**
 * The amount display helpers under the name some callers import: the same as app.format.AmountFormatter.
 */
public final class AmountFormatter extends app.format.AmountFormatter {

    private AmountFormatter() {
    }
}
