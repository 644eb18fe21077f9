package dagger.hilt.android.internal.managers;

import app.di.AppComponent;

import app.di.AppModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * What the application component (app.di.AppComponent) implements so that Hilt's runtime can use it, as the
 * generated singleton component would: it is a generated component (EntryPoints casts it), and
 * ActivityRetainedComponentManager asks it for the builder of the activity-retained component.
 */
public interface d_2 extends GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new AppModule.Builder((AppComponent) this);
    }
}
