package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util2.HiltViewModelFactories;

/**
 * Hilt's default view-model factories under the name some Hilt_ fragment bases use (the same as
 * app.util2.HiltViewModelFactories): a fragment's factory wraps the given default factory.
 */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory attach(Fragment fragment, ViewModelProvider.Factory delegate) {
        return HiltViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
