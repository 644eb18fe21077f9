package uf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Added (not in the first commit): the event store's database holder as
 * app.delegate.DelegatingAdapter reads it (stand-in; the transport runtime is not served): a opens
 * the writable database, k reads a cursor with a reader and always closes it.
 */
public class i_2 {

    public final SQLiteOpenHelper helper;

    public i_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    public static Object k(Cursor cursor, nk.a_2 reader) {
        try {
            return reader.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
