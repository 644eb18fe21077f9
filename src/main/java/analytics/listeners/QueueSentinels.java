package analytics.listeners;

import kotlinx.coroutines.internal.Symbol;

// Marker symbols for removed tasks and a closed empty queue.
public abstract class QueueSentinels {
    /**
     * Each marker is a single shared instance, so it can be compared by reference.
     */
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");
}
