package app.model2;

/**
 * Added (not in the first commit): the item type of app.model2.Callback's change notifications.
 * Nothing in the code reads a member of it.
 */
public interface RecordItem {
}
