package nk;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Added (not in the first commit): the cursor reader that turns the rows of the
 * "SELECT distinct t._id, t.backend_name, t.priority, t.extras ..." query into transport contexts
 * (qf.b_2); b is the shared instance app.delegate.DelegatingAdapter passes to uf.i_2.k (stand-in).
 */
public class a_2 {

    public static final a_2 b = new a_2();

    public List<qf.b_2> a(Cursor cursor) {
        List<qf.b_2> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new qf.b_2(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getBlob(3)));
        }
        return contexts;
    }
}
