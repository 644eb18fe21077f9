/*
 * Builds a static table from BranoDexIndicator ordinals to switch case numbers, so a switch over
 * the enum can look up its case by ordinal.
 */
package app.onboarding.navigation;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;

public abstract class BranoDexIndicatorMapping {
    // Switch table keyed by BranoDexIndicator ordinal
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator;

    static {
        // The table has one slot per constant, and constants not listed keep 0, which matches no
        // case.
        int[] ordinals = new int[BranoDexIndicator.values().length];
        ordinals[BranoDexIndicator.VISA.ordinal()] = 1;
        ordinals[BranoDexIndicator.ID_CARD.ordinal()] = 2;
        ordinals[BranoDexIndicator.FINANCIAL_STATEMENT.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator = ordinals;
    }
}
