package com.ralremex.passenger;

import android.app.Application;

import app.analytics2.SelectPayoutFactory;
import app.common.SettingsModule;
import app.device.EnvironmentHelper;
import app.di.AppComponent;
import app.di.ApplicationInjector;
import app.events.AppEventsHelper;
import app.modules.api.ApiModule;
import app.modules.base.BaseModule;
import app.modules.common.CommonModule;
import app.subscription.cancel.SdkRegistry;
import app.util.reflect.PreferencesStoreModule;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Hilt base for RalreMexApplication, as Hilt would have generated it: the application creates the app's
 * component (app.di.AppComponent, with the modules its constructor takes) once, hands it out to Hilt's runtime
 * through generatedComponent(), and injects the application's fields before onCreate runs.
 */
public abstract class Hilt_RalreMexApplication extends Application implements ComponentProvider {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The application context is the context of the component's appContext module.
            return new AppComponent(
                    new BaseModule(),
                    new CommonModule(),
                    new EnvironmentHelper(Hilt_RalreMexApplication.this),
                    new BaseModule(),
                    new CommonModule(),
                    new BaseModule(),
                    new CommonModule(),
                    new PreferencesStoreModule(),
                    new BaseModule(),
                    new CommonModule(),
                    new SelectPayoutFactory(),
                    new ApiModule(),
                    new SdkRegistry(),
                    new SettingsModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fields are set before the application's own onCreate reads them.
        injectApplication();
        super.onCreate();
    }

    public final void injectApplication() {
        // Once the flag is set, later calls set nothing.
        if (!injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            RalreMexApplication application = (RalreMexApplication) this;
            // The component makes a new helper for each injection.
            injector.getClass();
            application.oneSignalWrapper = new AppEventsHelper();
        }
    }
}
