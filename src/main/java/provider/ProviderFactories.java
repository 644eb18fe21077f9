package provider;

/**
 * The Hilt factories under the name some Hilt_ classes use for them; the schedulers provider does
 * not depend on the component's module passed in (as providers.SchedulersProviderFactory).
 */
public final class ProviderFactories {
    private ProviderFactories() {
    }

    public static app.schedulers.SchedulersProvider provideSchedulers(Object module) {
        return providers.SchedulersProviderFactory.create(module);
    }

    /** The receipt screen's payment helper; it does not depend on the settings module passed in. */
    public static payment.PaymentHelper providePaymentHelper(Object settingsModule) {
        return new payment.PaymentHelper();
    }

    // The Thai ID screen's injected dependency; the screen calls none of its members.
    public static injection.ScreenDependency provideScreenDependency(Object appComponent) {
        return new injection.ScreenDependency() {
        };
    }
}
