package callbacks;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: called with the result of a successful task. */
public interface SuccessListener {
    void onSuccess(Object result);
}
