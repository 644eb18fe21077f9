package comparators;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders the country groups of the select-country list (pairs of a CountryUiModel and its payout
 * methods) by country name. The kind tells which list asks (1 with a payout method already
 * chosen, 2 without one); both lists use the same order.
 */
public final class CountryComparator implements Comparator<Object> {
    public final int kind;

    public CountryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        CountryUiModel a = (CountryUiModel) ((Pair) first).getFirst();
        CountryUiModel b = (CountryUiModel) ((Pair) second).getFirst();
        return String.CASE_INSENSITIVE_ORDER.compare(a.countryName, b.countryName);
    }
}
