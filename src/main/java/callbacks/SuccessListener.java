package callbacks;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: called with the result of a successful task. */
public interface SuccessListener {
    void onSuccess(Object result);
}
