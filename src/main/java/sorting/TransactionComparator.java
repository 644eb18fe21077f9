package sorting;

import java.util.Comparator;

import transaction.uimodel.TransactionHistoryUiModel;

/**
 * The comparator TransactionHistoryViewModel sorts its rows with
 * (kind 18) before grouping them by day: newest first by creation date.
 */
public final class TransactionComparator implements Comparator<Object> {
    public final int kind;

    public TransactionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((TransactionHistoryUiModel) b).createdDate.compareTo(((TransactionHistoryUiModel) a).createdDate);
    }
}
