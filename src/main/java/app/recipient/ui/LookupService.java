package app.recipient.ui;

import io.reactivex.rxjava3.core.Maybe;

public interface LookupService {
    /**
     * Returns a Maybe, so a lookup may emit one value, complete empty, or fail.
     */
    Maybe lookup(String first, String second);

    void refresh();

    /** Submits the form (refresh), as the submit button's click (app.flow.ActionLambda kind 17) calls it. */
    default void perform() {
        refresh();
    }
}
