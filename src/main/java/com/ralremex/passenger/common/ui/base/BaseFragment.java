/*
 * Fragment base that collects Rx subscriptions in one composite and logs a display event through
 * the AppsFlyer wrapper each time a named screen resumes. Subclasses add subscriptions through
 * addDisposable and set screenName to turn the event on.
 */
package com.ralremex.passenger.common.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import analytics.AppsFlyerTracker;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Basic fragment with support for disposables
 */
public abstract class BaseFragment extends Fragment
{
    public AppsFlyerTracker appsFlyerWrapper;
    public String screenName;

    public final CompositeDisposable disposables = new CompositeDisposable(0);

    public final void addDisposable(Disposable d)
    {
        this.disposables.add(d);
    }

    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Disposes the composite when the view is torn down; onDestroy and onDetach then clear it
        // again.
        disposables.dispose();
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        disposables.clear();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Log a display event for screens that have a name
        String screenName = getScreenName();
        // A screen named "home" logs "app_did_display_home"; once a name is set, appsFlyerWrapper
        // must be non-null or this throws.
        if( screenName != null)
        {
            String screenNameE = "app_did_display_".concat(screenName);
            Context context = appsFlyerWrapper.context;
            appsFlyerWrapper.appsFlyer.logEvent(context, screenNameE, null);
        }

    }

    // Screens override this to turn off the default back handling (true unless overridden).
    public boolean isDefaultBackPressEnabled() {
        return true;
    }
}
