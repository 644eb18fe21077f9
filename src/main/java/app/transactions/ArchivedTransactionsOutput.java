/*
 * Holds one result of the archived-transactions call: the response list plus the after value,
 * which may be null. Both fields take part in equality. component1 and component2 let Kotlin
 * callers destructure it as (after, responses).
 */
package app.transactions;

import androidx.fragment.app.o1_2;

import java.util.List;

public final class ArchivedTransactionsOutput {
    public final String after;
    public final List archivedTransactionResponses;

    public ArchivedTransactionsOutput(String after, List list) {
        // Only the list is null-checked. after may be null, and equals and hashCode both handle
        // that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "archivedTransactionResponses");
        this.after = after;
        this.archivedTransactionResponses = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchivedTransactionsOutput)) {
            return false;
        }
        ArchivedTransactionsOutput otherOutput = (ArchivedTransactionsOutput) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.after, otherOutput.after) && kotlin.jvm.internal.Intrinsics.areEqual(this.archivedTransactionResponses, otherOutput.archivedTransactionResponses);
    }

    public final int hashCode() {
        String str = this.after;
        // The result is after's hash times 31 plus the list's hash, with 0 used for a null after.
        // So with after null, the result is just the list's hash.
        return this.archivedTransactionResponses.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return o1_2.m(new StringBuilder("Output(after=").append(this.after).append(", archivedTransactionResponses="), this.archivedTransactionResponses, ')');
    }

    // Data-class component functions the Kotlin callers destructure with (androidx.work.n_2 kind 16).
    public final String component1() {
        return this.after;
    }

    @SuppressWarnings("unchecked")
    public final List<com.ralremex.passenger.common.service.response.archive.RawArchivedTransactionsResponse.ArchivedTransactionResponse> component2() {
        return this.archivedTransactionResponses;
    }
}
