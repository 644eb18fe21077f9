package wallet.ui;

/**
 * Injector of WalletActivity: the activity component implements it, and HiltBaseActivity casts
 * its component to it before injecting (the activity has no injected fields).
 */
public interface WalletActivityComponent {
}
