/*
 * Supplies a new, empty ArrayList whenever a pool has no spare instance.
 */
package app.pool;

import java.util.ArrayList;

public final class ListFactory implements Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
