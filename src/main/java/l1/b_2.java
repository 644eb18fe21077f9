package l1;

import android.content.Context;

/**
 * The configuration an open-helper factory (c_2) is given: context a, database name b and the
 * open callback c (stands for SupportSQLiteOpenHelper.Configuration).
 */
public final class b_2 {

    public final Context a;
    public final String b;
    public final Object c;

    public b_2(Context context, String name, Object callback) {
        this.a = context;
        this.b = name;
        this.c = callback;
    }
}
