/*
 * Routes each view model request either to Hilt-backed creation or to a fallback factory, based on
 * the requested class's name. createFactory looks up the entry point from the activity and casts
 * it to ActivityEntryPointComponent. From that component it reads the set of view model class
 * names, and it packs the app component and app module into a MultiValueHolder that becomes the
 * HiltViewModelFactory's provider. Both create overloads check the requested class name against
 * that set: a match goes to the HiltViewModelFactory, and anything else goes to the delegate.
 */
package app.hilt;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.ViewModel;

import builder.ComponentBuilder;
import app.di.ActivityEntryPointComponent;
import app.messaging.MultiValueHolder;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The lookup result must also be an ActivityEntryPointComponent; the owner is the delegate factory.
     * Otherwise a ClassCastException follows.
     */
    public static DelegatingViewModelFactory createFactory(Activity activity, ViewModelProvider.Factory savedStateRegistryOwner) {
        FactoryEntryPoint participant = dagger.hilt.EntryPoints.get((Object) activity, FactoryEntryPoint.class);
        ActivityEntryPointComponent component;
        return new DelegatingViewModelFactory(
                (component = (ActivityEntryPointComponent) participant).viewModelKeys(),
                savedStateRegistryOwner,
                new MultiValueHolder(
                        component.appComponent,
                        component.appModule
                )
        );
    }

    /**
     * Holds fully qualified names compared against Class.getName(), so a nested class only matches
     * if it is listed in its binary form with '$'.
     */
    public final Set<String> viewModelClassNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set<String> viewModelClassNames, ViewModelProvider.Factory delegate, ComponentBuilder dedup) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(dedup);
    }

    @Override
    public final ViewModel create(Class aClass) {
        // A class outside the set never reaches hiltFactory, even if a provider exists for it
        // there.
        return viewModelClassNames.contains(aClass.getName()) ?
                hiltFactory.create(aClass) :
                delegate.create(aClass);
    }

    @Override
    public final ViewModel create(Class aClass, CreationExtras extras) {
        return viewModelClassNames.contains(aClass.getName()) ?
                hiltFactory.create(aClass, extras) :
                delegate.create(aClass, extras);
    }

}
