/*
 * Every override, including the package-private applyAppLocales, only forwards to base, and
 * context is stored but never read.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the Phrase over-the-air translation SDK's AppCompatDelegate wrapper (the SDK is not served; the code
 * refers to the wrapper under its obfuscated name). app.base.BaseActivity wraps each activity's delegate in one. The
 * real wrapper serves the downloaded translations through the activity's resources; this one forwards every call to
 * the wrapped delegate, so the app's bundled strings are shown.
 */
public final class u0_2 extends AppCompatDelegate {

    public final AppCompatDelegate base;
    public final Context context;

    public u0_2(AppCompatDelegate base, Context context) {
        this.base = base;
        this.context = context;
    }

    @Override public ActionBar getSupportActionBar() { return base.getSupportActionBar(); }
    @Override public void setSupportActionBar(Toolbar toolbar) { base.setSupportActionBar(toolbar); }
    @Override public MenuInflater getMenuInflater() { return base.getMenuInflater(); }
    @Override public void onCreate(Bundle savedInstanceState) { base.onCreate(savedInstanceState); }
    @Override public void onPostCreate(Bundle savedInstanceState) { base.onPostCreate(savedInstanceState); }
    @Override public void onConfigurationChanged(Configuration newConfig) { base.onConfigurationChanged(newConfig); }
    @Override public void onStart() { base.onStart(); }
    @Override public void onStop() { base.onStop(); }
    @Override public void onPostResume() { base.onPostResume(); }
    @Override public <T extends View> T findViewById(int id) { return base.findViewById(id); }
    @Override public void setContentView(View v) { base.setContentView(v); }
    @Override public void setContentView(int resId) { base.setContentView(resId); }
    @Override public void setContentView(View v, ViewGroup.LayoutParams lp) { base.setContentView(v, lp); }
    @Override public void addContentView(View v, ViewGroup.LayoutParams lp) { base.addContentView(v, lp); }
    @Override public void setTitle(CharSequence title) { base.setTitle(title); }
    @Override public void invalidateOptionsMenu() { base.invalidateOptionsMenu(); }
    @Override public void onDestroy() { base.onDestroy(); }
    @Override public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() { return base.getDrawerToggleDelegate(); }
    @Override public boolean requestWindowFeature(int featureId) { return base.requestWindowFeature(featureId); }
    @Override public boolean hasWindowFeature(int featureId) { return base.hasWindowFeature(featureId); }
    @Override public ActionMode startSupportActionMode(ActionMode.Callback callback) { return base.startSupportActionMode(callback); }
    @Override public void installViewFactory() { base.installViewFactory(); }
    @Override public View createView(View parent, String name, Context ctx, AttributeSet attrs) { return base.createView(parent, name, ctx, attrs); }
    @Override public void setHandleNativeActionModesEnabled(boolean enabled) { base.setHandleNativeActionModesEnabled(enabled); }
    @Override public boolean isHandleNativeActionModesEnabled() { return base.isHandleNativeActionModesEnabled(); }
    @Override public void onSaveInstanceState(Bundle outState) { base.onSaveInstanceState(outState); }
    @Override public boolean applyDayNight() { return base.applyDayNight(); }
    @Override public void setLocalNightMode(int mode) { base.setLocalNightMode(mode); }
    @Override public int getLocalNightMode() { return base.getLocalNightMode(); }
    @Override public void setTheme(int themeResId) { base.setTheme(themeResId); }
    @Override public void attachBaseContext(Context ctx) { base.attachBaseContext(ctx); }
    @Override public Context attachBaseContext2(Context ctx) { return base.attachBaseContext2(ctx); }
    @Override public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) { base.setOnBackInvokedDispatcher(dispatcher); }
    @Override boolean applyAppLocales() { return base.applyAppLocales(); }
    @Override public Context getContextForDelegate() { return base.getContextForDelegate(); }
}
