/*
 * Immutable query input for listing transactions: a required state string and an optional cursor,
 * with value equality and hashing.
 */
package app.transaction;

import kotlin.jvm.internal.Intrinsics;
import app.util.Utils;

public final class GetTransactionsInput {

    /**
     * May be null; it is forwarded unchanged into GetTransactionsRequest.
     */
    public final String cursorNext;

    /**
     * Non-null but may be empty; the use case sends an empty state as null.
     */
    public final String state;

    public GetTransactionsInput(
            String state,
            String cursorNext) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.cursorNext = cursorNext;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTransactionsInput)) {
            return false;
        }

        GetTransactionsInput getTransactionsInput = (GetTransactionsInput) obj;
        String otherState = getTransactionsInput.state;
        if (!Intrinsics.areEqual(this.state, otherState)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cursorNext, getTransactionsInput.cursorNext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null cursor adds 0. For example, state "a" with no cursor hashes to 97 * 31 = 3007.
        int hashCode =
                this.state.hashCode() * 31;
        String cursorNext = this.cursorNext;
        return hashCode + (cursorNext == null ? 0 : cursorNext.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder b =
                new StringBuilder("Input(state=");
        b.append(this.state);
        b.append(", cursorNext=");
        return Utils.appendStringChar(b, this.cursorNext, ')');
    }
}
