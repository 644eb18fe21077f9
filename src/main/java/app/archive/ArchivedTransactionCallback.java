package app.archive;

/**
 * The archived-transaction view model's side towards its handlers; it declares nothing of its own.
 */
public interface ArchivedTransactionCallback {
}
