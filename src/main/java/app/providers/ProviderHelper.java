package app.providers;

import java.util.Objects;

/**
 * The Hilt factories the view-model graph (app.di.ServiceGraph) calls under this name: each
 * provides one binding from the component's module passed in.
 */
public final class ProviderHelper {

    private ProviderHelper() {
    }

    /** The app's Rx schedulers provider; it does not depend on the dispatchers module passed in. */
    public static app.schedulers.SchedulersProvider schedulers(Object dispatchers) {
        return new app.schedulers.SchedulersProvider() {
        };
    }

    /** The module a binding is provided from must be present. */
    public static Object checkModule(Object module) {
        return Objects.requireNonNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** The environment binding (the app's EnvironmentHelper) from the component's context module. */
    public static Object fromEnvironment(Object environment) {
        return checkModule(environment);
    }
}
