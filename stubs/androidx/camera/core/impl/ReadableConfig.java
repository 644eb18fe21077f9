/*
 * Stand-in for androidx.camera.core.impl.ReadableConfig (CameraX is not served at the version the
 * app calls): a configuration whose Config methods read the Config it holds.
 */
package androidx.camera.core.impl;

import java.util.Set;

public interface ReadableConfig extends Config {
    Config getConfig();

    @Override
    default Set<Option<?>> listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default OptionPriority getOptionPriority(Option<?> option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    default <ValueT> ValueT retrieveOption(Option<ValueT> option) {
        return getConfig().retrieveOption(option);
    }

    @Override
    default <ValueT> ValueT retrieveOption(Option<ValueT> option, ValueT valueIfMissing) {
        return getConfig().retrieveOption(option, valueIfMissing);
    }
}
