package app.model2;

/**
 * The item type of app.model2.Callback's change notifications.
 * Nothing in the code reads a member of it.
 */
public interface RecordItem {
}
