package components;

import builders.ComponentBuilder;

import java.util.Set;

/**
 * A registered component as the library-version registrations build it (in the manner of
 * Firebase's Component): the provided type, its kind, its dependencies and the factory of its value.
 */
public final class Component {
    public final Class<?> providedType;
    public final int type;
    public final Set<Dependency> dependencies;
    public final Object factory;

    public Component(Class<?> providedType, int type, Set<Dependency> dependencies, Object factory) {
        this.providedType = providedType;
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class<?> providedType) {
        return new ComponentBuilder(providedType);
    }
}
