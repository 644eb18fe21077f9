// Stand-in for worldCountryData (com.github.blongho:worldCountryData), which the registry does not
// serve: the app takes only country flags from it. Every country gets the same placeholder flag.
package com.blongho.country_data;

import android.content.Context;

import com.ralremex.passenger.R;

public final class World {

    private static Context appContext;

    private World() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The flag drawable of the country (alpha-2 or alpha-3 code). */
    public static int getFlagOf(String countryCode) {
        return R.drawable.world_flag_placeholder;
    }
}
