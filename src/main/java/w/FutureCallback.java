package w;

/** Told the outcome of a future. */
public interface FutureCallback {
    void onSuccess(Object o);

    void onFailure(Throwable e);
}
