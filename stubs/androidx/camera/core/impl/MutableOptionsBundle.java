/*
 * Stand-in for androidx.camera.core.impl.MutableOptionsBundle (CameraX is not served at the
 * version the app calls): an options map that options can be inserted into.
 */
package androidx.camera.core.impl;

import java.util.HashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new HashMap<>(), new HashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle bundle = new MutableOptionsBundle();
        for (Option<?> option : config.listOptions()) {
            bundle.values.put(option, config.retrieveOption(option));
            bundle.priorities.put(option, config.getOptionPriority(option));
        }
        return bundle;
    }

    /** Inserts at the default priority, OPTIONAL (Camera2ImplConfig's setCaptureRequestOption calls this). */
    public <ValueT> void insertOption(Option<ValueT> option, ValueT value) {
        insertOption(option, OptionPriority.OPTIONAL, value);
    }

    public <ValueT> void insertOption(Option<ValueT> option, OptionPriority priority, ValueT value) {
        values.put(option, value);
        priorities.put(option, priority);
    }

    public boolean containsOption(Option<?> option) {
        return values.containsKey(option);
    }
}
