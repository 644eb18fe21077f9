package app.di;

import android.app.Activity;

import app.auth.AuthRepositories;
import app.auth.ConfigPair;
import app.auth.PinValidationRepository;
import app.auth.RepositoryBundle;
import app.modules.base.BaseModule;
import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;
import app.passenger.api.TransferApi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component between AppComponent and each
 * activity's ActivityEntryPointComponent, as Hilt would have generated it. The view-model graph
 * (ServiceGraph, ViewModelFactory, app.hilt.HiltViewModelFactory) knows it as its "module": it is the
 * second value of the view-model component builder, and its static provide methods build the
 * repositories over the API services of AppComponent (ids 0, 4 and 6 of ServiceProvider).
 */
public final class AppModule implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppComponent appComponent;
    // The network module of the application component, read by the view-model factory.
    public final BaseModule networkModule;
    // Cleared by ActivityRetainedComponentManager when the retained view model is cleared.
    public final ActivityRetainedLifecycle lifecycle;

    public AppModule(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.networkModule = appComponent.networkModule;
        this.lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        this.lifecycleModule = this.lifecycle;
    }

    /** The module the view-model graph checks before it provides lifecycle-bound use cases: the retained lifecycle. */
    public final ActivityRetainedLifecycle lifecycleModule;

    public static PlatformApi providePlatformApi(AppModule module) {
        return (PlatformApi) module.appComponent.grandCentralApiProvider.get();
    }

    public static TransferApi provideTransferApi(AppModule module) {
        return (TransferApi) module.appComponent.neoApiProvider.get();
    }

    public static ProfilingApi provideProfilingApi(AppModule module) {
        return (ProfilingApi) module.appComponent.ticketBoothApiProvider.get();
    }

    public static PinValidationRepository providePinValidationRepository(AppModule module) {
        return new PinValidationRepository(provideProfilingApi(module), providePlatformApi(module), provideTransferApi(module));
    }

    public static ConfigPair provideConfigPair(AppModule module) {
        return new ConfigPair(providePlatformApi(module), provideTransferApi(module));
    }

    public static ConfigPair provideSecondaryConfigPair(AppModule module) {
        return new ConfigPair(providePlatformApi(module), provideTransferApi(module));
    }

    public static RepositoryBundle provideWalletRepository(AppModule module) {
        return new RepositoryBundle(providePlatformApi(module), provideProfilingApi(module));
    }

    // The names ViewModelFactory uses for the same repositories: the core API is the
    // PinValidationRepository, the wallet API the RepositoryBundle, the two payment APIs the config
    // pairs.
    public static PinValidationRepository provideCoreApi(AppModule module) {
        return providePinValidationRepository(module);
    }

    public static RepositoryBundle provideWalletApi(AppModule module) {
        return provideWalletRepository(module);
    }

    public static ConfigPair providePaymentApi(AppModule module) {
        return provideConfigPair(module);
    }

    public static ConfigPair provideSecondaryPaymentApi(AppModule module) {
        return provideSecondaryConfigPair(module);
    }

    public static AuthRepositories provideApiClient(AppModule module) {
        return new AuthRepositories(provideProfilingApi(module), providePlatformApi(module));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityBuilder(this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Builder that ActivityRetainedComponentManager uses: one retained component per retained view model.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityRetainedComponent build() {
            return new AppModule(appComponent);
        }
    }

    /**
     * Builder that ActivityComponentManager uses: the activity is set first, then the component is built.
     */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppModule retainedComponent;
        public Activity activity;

        public ActivityBuilder(AppModule retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // A missing activity fails here, as the generated builder's checkBuilderRequirement does.
            activity.getClass();
            return new ActivityEntryPointComponent(retainedComponent.appComponent, retainedComponent, activity);
        }
    }
}
