package app.payout4;

import kotlin.Pair;

/** The country list's (country, payout methods) pairs: the same pair with its country replaced. */
public final class CountryPairs {
    private CountryPairs() {
    }

    public static Pair withCountry(Pair pair, Object country) {
        return new Pair(country, pair.getSecond());
    }
}
