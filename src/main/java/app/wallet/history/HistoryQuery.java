package app.wallet.history;

import java.util.List;

/**
 * Added: what one page of a wallet's transaction history is fetched by: the id, the page (null for
 * the first) and the transaction types to include (null for all).
 */
public class HistoryQuery {
    public final String id;
    public final Integer page;
    public final List types;

    public HistoryQuery(String id, Integer page, List types) {
        this.id = id;
        this.page = page;
        this.types = types;
    }
}
