package app.config.model;

import androidx.camera.core.impl.utils.executor.f_2;

/** Preset event configurations */
public abstract class Presets {
    public static final Configuration tesla;
    public static final Configuration empty;

    static {
        // Built in the static initialiser, so their ended flags reflect the clock when Presets is
        // first loaded.
        tesla = new Configuration("Tesla",
                new DateConfig(f_2.e(4), f_2.e(10)),
                new DateConfig(f_2.e(4), f_2.e(11)));

        empty = new Configuration("",
                new DateConfig(f_2.e(5), f_2.e(11)),
                new DateConfig(f_2.e(5), f_2.e(11)));
    }

    /** The campaign banner is hidden once the Tesla display period has ended. */
    public final boolean hideCampaignBanner = tesla.displayStarted;

    /** The one instance the home screen reads the banner flag from (declared after the static block, so tesla is set). */
    public static final Presets INSTANCE = new Presets() {
    };
}
