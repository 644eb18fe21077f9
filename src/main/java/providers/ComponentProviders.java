package providers;

/**
 * The Hilt provisions the recipient screens' Hilt_ classes name: the country data, the date-time
 * source and the Rx schedulers provider. None of them depends on the component's module passed in.
 */
public final class ComponentProviders {

    private ComponentProviders() {
    }

    public static worldimpl.WorldWrapperImpl provideWorldWrapper(Object settingsModule) {
        return new worldimpl.WorldWrapperImpl();
    }

    public static time.JodaTimeWrapperImpl provideFromCache(Object cacheModule) {
        return new time.JodaTimeWrapperImpl();
    }

    public static app.schedulers.SchedulersProvider provideFromDispatchers(Object dispatchers) {
        return new app.schedulers.SchedulersProvider() {
        };
    }
}
