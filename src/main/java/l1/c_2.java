package l1;

/** A factory of open helpers (stands for SupportSQLiteOpenHelper.Factory; create renamed c). */
public interface c_2 {

    d_2 c(b_2 configuration);
}
