package l1;

/** An open helper as c_2 factories create it (stands for SupportSQLiteOpenHelper). */
public interface d_2 {
}
