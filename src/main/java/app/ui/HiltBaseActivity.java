/*
 * Base activity that builds a per-activity dependency component and fills in fields of the
 * concrete activity chosen by kind: 0 for ActionActivity, 1 for MainActivity, and any other value
 * for WalletActivity. The constructor registers a context-available listener. getComponentManager
 * creates the component manager lazily under a lock, and generatedComponent reads through it.
 * injectActivity casts that component and does its work at most once per instance, guarded by the
 * injected flag. The default view-model factory is wrapped through HiltViewModelFactories.
 */
package app.ui;

import androidx.appcompat.app.k_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.di.ActivityEntryPointComponent;
import app.util2.HiltViewModelFactories;

import com.ralremex.passenger.ui.ActionActivity;
import com.ralremex.passenger.ui.MainActivity;
import com.ralremex.passenger.wallet.ui.WalletActivity;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import schedulers.SchedulersProviderFactory;

import navigation.TopLevelActivityNavigator;

import wallet.ui.WalletActivityComponent;

public abstract class HiltBaseActivity extends BaseActivity implements ComponentProvider {
    /**
     * Volatile, so a manager published inside the synchronized block is seen by threads that read
     * it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Private monitor used only for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the component is read, so repeated or re-entrant calls return early.
     */
    public boolean injected = false;
    public final int kind;

    public HiltBaseActivity(int i) {
        this.kind = i;
        // kind must be assigned before this call, because registerInjector switches on it.
        switch (i) {
            case 1:
                registerInjector();
                return;
            case 2:
                registerInjector();
                return;
            default:
                registerInjector();
                return;
        }
    }

    @Override // components.ComponentProvider
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerInjector() {
        switch (this.kind) {
            case 0:
                // Runs from the constructor, so the listener is registered before the activity's
                // context becomes available.
                addOnContextAvailableListener(new k_2(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new k_2(this, 2));
                return;
            default:
                addOnContextAvailableListener(new k_2(this, 3));
                return;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            case 0:
                // The unlocked null check skips the lock once the manager exists, and the second
                // check under the lock keeps two racing threads from each creating one.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                // The helpers for kind 1 and the other kinds apply the same double-checked
                // creation.
                return lazyComponentManager();
            default:
                return cachedComponentManager();
        }
    }

    public final ActivityComponentManager createComponentManager() {
        switch (this.kind) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    private ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager cachedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final void injectActivity() {
        switch (this.kind) {
            case 0:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                // The component and this instance are cast to the concrete types for this kind,
                // and a cast throws if the instance is not that activity.
                ActionActivityComponent actionComponent = (ActionActivityComponent) generatedComponent();
                ActionActivity actionActivity = (ActionActivity) this;
                actionComponent.getClass();
                return;
            case 1:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                MainActivityComponent mainComponent = (MainActivityComponent) generatedComponent();
                MainActivity mainActivity = (MainActivity) this;
                ActivityEntryPointComponent activityEntryPointComponent = (ActivityEntryPointComponent) mainComponent;
                // MainActivity gets a schedulers provider built from the app component's
                // dispatchers and a navigator built on the component's activity.
                // MainActivityConsumer reads both of these later.
                mainActivity.schedulersProvider = SchedulersProviderFactory.provide(activityEntryPointComponent.appComponent.dispatchers);
                mainActivity.topLevelActivityNavigator = new TopLevelActivityNavigator(activityEntryPointComponent.activity);
                return;
            default:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                WalletActivityComponent walletComponent = (WalletActivityComponent) generatedComponent();
                WalletActivity walletActivity = (WalletActivity) this;
                walletComponent.getClass();
                return;
        }
    }
}
