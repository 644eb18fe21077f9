package providers;

import android.content.Context;

import app.device.EnvironmentHelper;

/**
 * The Hilt providers of the app component's modules under the name some Hilt_ classes use for
 * them: the application context held by the context module.
 */
public final class ModuleProviders {

    private ModuleProviders() {
    }

    public static Context provideFromContextModule(EnvironmentHelper contextModule) {
        return contextModule.getContext();
    }
}
