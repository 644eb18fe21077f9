package comparison

import app.archive2.ArchivedTransactionUiModel

/**
 * The R8-merged comparator its callers build as
 * SortOrderComparator(kind).
 * 4 (androidx.work.n_2 kind 16, the archived transactions before they are grouped by day):
 *   newest transaction date first, as the history lists show them.
 */
class SortOrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        4 -> (second as ArchivedTransactionUiModel).transactionDate
            .compareTo((first as ArchivedTransactionUiModel).transactionDate)
        else -> throw UnsupportedOperationException("SortOrderComparator kind $kind is not written yet")
    }
}
