package analytics.listeners;

import kotlinx.coroutines.internal.t_2;

// Marker symbols for removed tasks and a closed empty queue.
public abstract class QueueSentinels {
    /**
     * Each marker is a single shared instance, so it can be compared by reference.
     */
    public static final t_2 removedTask = new t_2("REMOVED_TASK");
    public static final t_2 closedEmpty = new t_2("CLOSED_EMPTY");
}
