package worldimpl;

import com.blongho.country_data.World;

/** The app's country data: the flags of worldCountryData. */
public class WorldWrapperImpl implements app.world.WorldWrapper {

    /** The flag drawable of the country code. */
    public int getFlag(String countryCode) {
        return World.getFlagOf(countryCode);
    }

    /** The country's English name from its code (the country list screens show and search it). */
    public String getCountryName(String countryCode) {
        return new java.util.Locale("", countryCode).getDisplayCountry(java.util.Locale.ENGLISH);
    }

    /** The flag drawable of the country code, or null when there is no code. */
    public Integer getFlagResource(String countryCode) {
        return countryCode == null || countryCode.isEmpty() ? null : getFlag(countryCode);
    }
}
