/*
 * Receives item changes with their index, a result list and the current item, and receives values
 * for a target.
 */
package app.model2;

import androidx.appcompat.app.y0_2;

import java.util.ArrayList;

public interface Callback {
    void notifyChange(RecordItem item, int index, ArrayList results, RecordItem current);

    void onResult(y0_2 target, Object value);
}
