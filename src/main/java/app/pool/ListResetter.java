/*
 * Empties a pooled List in place so a reused instance starts with no elements.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements Resetter {
    @Override
    public final void reset(Object instance) {
        List values = (List) instance;
        values.clear();
    }
}
