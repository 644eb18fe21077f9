package app.wallet.history;

import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

import app.base.BaseViewModel;
import app.core.MutableValue;
import app.util2.CollectionUtils;
import app.wallet.history2.WalletTransactionMapper;

public final class TransactionHistoryViewModel2 extends BaseViewModel {
    /**
     * Null until a tab is stored here.
     */
    public wh.f_2 selectedTab;
    public final TransactionHistoryViewModel2 self = this;
    public final TransactionHistoryViewModel2 selfAlias = this;
    public final MutableValue walletTypesFilter;
    public final MutableValue allTypesFilter;

    public TransactionHistoryViewModel2() {
        // The wallet filter starts with deposit first, then withdraw. The other filter starts on
        // the deposit types.
        MutableValue walletTypes = MutableValue.createDefault(CollectionUtils.listOf(new WalletTransactionType[]{WalletTransactionType.DEPOSIT, WalletTransactionType.WITHDRAW}));
        this.walletTypesFilter = walletTypes;
        this.allTypesFilter = MutableValue.createDefault(WalletTransactionMapper.depositTypes);
    }
}
