package dimodules;

import android.content.Context;

import app.device.EnvironmentHelper;

/**
 * The Hilt provider of the application context held by the app component's context module, under
 * the name some Hilt_ classes use for it.
 */
public final class ContextProviders {

    private ContextProviders() {
    }

    public static Context provideContext(EnvironmentHelper contextModule) {
        return contextModule.getContext();
    }
}
