/*
 * Base for activities that swaps the AppCompat delegate for a u0_2 wrapper, enqueues a t_2(1)
 * update with PhraseSdk on creation, and may mark the window secure. getDelegate keeps one wrapper
 * per activity in PhraseSdk.contextCache. Both creation paths run the superclass onCreate before
 * the update. onDestroy empties the shared disposables bag.
 */
package app.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.u0_2;
import androidx.work.t_2;

import app.lifecycle.ActivityContract;
import app.window.SecureFlagObserver;
import app.context.mapping.PhraseSdk;

import disposables.DisposableBag;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class BaseActivity extends AppCompatActivity implements ActivityContract {

    public final DisposableBag disposables = new DisposableBag(0);
    public final boolean secureFlagForOldApi = true;
    public final boolean secureFlagForCheck = true;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public final AppCompatDelegate getDelegate() {
        // AppCompatActivity creates the base delegate on the first call only and reuses it later.
        AppCompatDelegate delegate = super.getDelegate();
        u0_2 wrappedDelegate = null;
        AppCompatDelegate baseDelegate = delegate;
        // One wrapping delegate per activity, cached weakly.
        WeakHashMap delegates = PhraseSdk.contextCache;
        Reference reference = (WeakReference) delegates.get(this);
        if (reference != null) {
            wrappedDelegate = (u0_2) reference.get();
        }
        // Reached on the first call for this activity, and again after the earlier wrapper has
        // been collected, in which case the stale entry is replaced.
        if (wrappedDelegate == null) {
            wrappedDelegate = new u0_2(baseDelegate, this);
            // The wrapper is given this activity, so holding it only weakly keeps the value from
            // making its own WeakHashMap key reachable.
            delegates.put(this, new WeakReference<>(wrappedDelegate));
        }
        return wrappedDelegate;
    }

    /**
     * Runs only when called directly, since onCreate(Bundle) itself is not overridden here.
     */
    public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhraseSdk.enqueueUpdate(new t_2(1));

        // Both fields are constant true, so any API below 26 secures the window. On API 25, for
        // example, the observer is never consulted because || skips its right side.
        boolean applyFlags = secureFlagForOldApi&&Build.VERSION.SDK_INT<26;
        applyFlags = applyFlags || secureFlagForCheck && SecureFlagObserver.isNavBarMinimized(this);

        if (applyFlags) {
            Window window = getWindow();
            // Using FLAG_SECURE as both value and mask sets that one bit and leaves the other
            // window flags unchanged.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // This creation path enqueues the same update but makes no secure-flag check.
        PhraseSdk.enqueueUpdate(new t_2(1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
