package providers;

/**
 * The Hilt factories under the name some Hilt_ classes use for them; the schedulers provider does
 * not depend on the component's module passed in (as SchedulersProviderFactory).
 */
public final class ProviderFactories {
    private ProviderFactories() {
    }

    public static app.schedulers.SchedulersProvider provideSchedulersProvider(Object module) {
        return SchedulersProviderFactory.create(module);
    }
}
