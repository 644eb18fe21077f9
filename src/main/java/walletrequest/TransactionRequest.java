package walletrequest;

import java.util.List;

import app.wallet.history.HistoryQuery;

/**
 * The history query the wallet transaction list sends (id, page, types), under the name its
 * view model builds it.
 */
public final class TransactionRequest extends HistoryQuery {
    public TransactionRequest(String id, String page, List types) {
        super(id, page, types);
    }
}
