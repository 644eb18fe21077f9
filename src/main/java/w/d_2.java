package w;

/**
 * Added (not in the first commit): a future callback as app.delegate.DelegatingAdapter implements it
 * (R8 renamed the interface and its methods): A gets the failure, a the result. Stands for CameraX's
 * FutureCallback (onFailure/onSuccess).
 */
public interface d_2 {

    void A(Throwable throwable);

    void a(Object result);
}
