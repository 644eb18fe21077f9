/*
 * Keeps the tab state of the transaction history screen in two replaying subjects: the transaction
 * types offered as tabs and the types currently chosen. The getters expose both as read-only
 * observables, and the selectedTab field remembers the chosen tab for when the tabs are rebuilt.
 */
package app.wallet.history;

import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

import app.base.BaseViewModel;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.util2.CollectionUtils;
import app.wallet.history2.WalletTransactionMapper;

public final class TransactionTabsViewModel extends BaseViewModel {
    public com.google.android.material.tabs.TabLayout.Tab selectedTab;
    public final TransactionTabsViewModel self = this;
    public final TransactionTabsViewModel selfAlias = this;
    public final BehaviorSubject walletTypesFilter;
    public final BehaviorSubject allTypesFilter;

    public TransactionTabsViewModel() {
        // The list order fixes the tab positions, with deposit first and withdraw second.
        BehaviorSubject walletTypes = BehaviorSubject.createDefault(CollectionUtils.listOf(new WalletTransactionType[]{WalletTransactionType.DEPOSIT, WalletTransactionType.WITHDRAW}));
        this.walletTypesFilter = walletTypes;
        // The chosen types start as the deposit types, so the first rows requested are deposits.
        this.allTypesFilter = BehaviorSubject.createDefault(WalletTransactionMapper.depositTypes);
    }

    // The history screen reads this model as its outputs: the tabs to show (the wallet
    // filter's types) and the types picked in them (the other filter).
    public final TransactionTabsViewModel outputs = this;

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<java.util.List<WalletTransactionType>> getTransactionTabs() {
        // hide() stops subscribers from pushing values, while the BehaviorSubject still replays
        // its latest list to each new subscriber.
        return walletTypesFilter.hide();
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<java.util.List> getSelectedTypes() {
        return allTypesFilter.hide();
    }
}
