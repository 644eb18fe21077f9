package w;

/** Added (not in the first commit): told the outcome of a future. */
public interface FutureCallback {
    void onSuccess(Object o);

    void onFailure(Throwable e);
}
