package app.wallet.history;

import java.util.List;

/**
 * What one page of a wallet's transaction history is fetched by: the id, the page cursor (null for
 * the first) and the transaction types to include (null for all).
 */
public class HistoryQuery {
    public final String id;
    public final String page;
    public final List types;

    public HistoryQuery(String id, String page, List types) {
        this.id = id;
        this.page = page;
        this.types = types;
    }
}
