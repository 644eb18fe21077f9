/*
 * Builds the view-model factory for a Hilt fragment or activity by passing the host activity and
 * the given fallback factory to DelegatingViewModelFactory.createFactory. Every fragment-side
 * method, whatever its name, calls getFragmentFactory, so they all return the same kind of factory
 * for the same arguments. Only getActivityFactory takes an activity directly.
 */
package app.util2;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/* The default view-model factories of Hilt's fragments and activities (the app's DelegatingViewModelFactory), under the names their bases call. */
public final class HiltViewModelFactories {

    private HiltViewModelFactories() {
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity, so this only works once the fragment is attached. The factory is then built from
     * the host activity, not from the fragment itself.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return app.hilt.DelegatingViewModelFactory.createFactory(fragment.requireActivity(), delegate);
    }

    /**
     * Passes the activity straight through, so an activity and the fragments attached to it give
     * createFactory the same first argument.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return app.hilt.DelegatingViewModelFactory.createFactory(activity, delegate);
    }

    /**
     * This alias and every one below it forward their arguments unchanged to getFragmentFactory,
     * so each also needs the fragment to be attached.
     */
    public static ViewModelProvider.Factory attach(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createContextAware(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createContextFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createHiltFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory getDefaultFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }
}
