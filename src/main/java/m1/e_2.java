package m1;

import android.content.Context;

import l1.d_2;

/**
 * The framework open helper that EnvironmentHelper's factory creates: context, database name,
 * open callback and whether the database goes to the no-backup directory (stands for
 * FrameworkSQLiteOpenHelper).
 */
public final class e_2 implements d_2 {

    public final Context a;
    public final String b;
    public final Object c;
    public final boolean d;

    public e_2(Context context, String name, Object callback, boolean useNoBackupDirectory) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
    }
}
