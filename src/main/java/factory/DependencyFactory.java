package factory;

import java.util.Objects;

/**
 * The Hilt factories the view-model provider (app.di.ViewModelFactory) calls under this name: each
 * provides one binding from the component's module passed in.
 */
public final class DependencyFactory {

    private DependencyFactory() {
    }

    /** The app's Rx schedulers provider; it does not depend on the dispatchers module passed in. */
    public static app.schedulers.SchedulersProvider provideSchedulers(Object dispatchers) {
        return new app.schedulers.SchedulersProvider() {
        };
    }

    /** The module a binding is provided from must be present. */
    public static Object requireModule(Object module) {
        return Objects.requireNonNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }
}
