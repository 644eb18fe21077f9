package app.util3;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the swipe state of list rows by item key, so a recycled row shows the state of the item it
 * now holds: the row layout bound to each key (files), the last drag state of each key (entries)
 * and the keys whose rows may not be dragged (pendingKeys).
 */
public final class MemoryCache {
    public final Map<String, SwipeRevealLayout> files = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, Integer> entries = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<>());
    /** Whether rows start closed. */
    public boolean closed;
}
