/*
 * Callers fill in the provided type, a type number, a factory and dependencies. build checks that
 * the factory is set and returns a Component holding a frozen copy of the dependencies.
 */
package builders;

import components.Component;
import components.Dependency;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The builder of components.Component; the callers set type and factory directly and add
 * dependencies.
 */
public final class ComponentBuilder {
    public final Class<?> providedType;
    public final Set<Dependency> dependencies = new HashSet<>();
    public int type;
    public Object factory;

    public ComponentBuilder(Class<?> providedType) {
        this.providedType = providedType;
    }

    public void add(Dependency dependency) {
        // Rejects a dependency on the component's own provided type, so a component cannot require
        // itself.
        if (dependency.anInterface == providedType) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        // Copying the set before wrapping it means later add calls on this builder leave an
        // already built Component unchanged.
        return new Component(providedType, type, Collections.unmodifiableSet(new HashSet<>(dependencies)), factory);
    }
}
