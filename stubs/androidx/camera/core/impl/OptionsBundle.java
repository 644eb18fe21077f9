/*
 * Stand-in for androidx.camera.core.impl.OptionsBundle (CameraX is not served at the version the
 * app calls): an immutable map of options with their priorities.
 */
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Options are held in hash maps, so listOptions returns them in no set order, unlike CameraX,
 * which sorts them by id; each option also keeps a single value and priority, where CameraX keeps
 * one value per priority.
 */
public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle(new HashMap<>(), new HashMap<>());

    protected final Map<Option<?>, Object> values;
    protected final Map<Option<?>, OptionPriority> priorities;

    OptionsBundle(Map<Option<?>, Object> values, Map<Option<?>, OptionPriority> priorities) {
        this.values = values;
        this.priorities = priorities;
    }

    public static OptionsBundle from(Config config) {
        OptionsBundle bundle = new OptionsBundle(new HashMap<>(), new HashMap<>());
        for (Option<?> option : config.listOptions()) {
            bundle.values.put(option, config.retrieveOption(option));
            bundle.priorities.put(option, config.getOptionPriority(option));
        }
        return bundle;
    }

    @Override
    public Set<Option<?>> listOptions() {
        return new LinkedHashSet<>(values.keySet());
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> option) {
        OptionPriority priority = priorities.get(option);
        if (priority == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.getId());
        }
        return priority;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.getId());
        }
        return (ValueT) values.get(option);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> option, ValueT valueIfMissing) {
        return values.containsKey(option) ? (ValueT) values.get(option) : valueIfMissing;
    }
}
