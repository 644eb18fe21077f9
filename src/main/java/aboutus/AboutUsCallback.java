package aboutus;

/**
 * The about-us view model's side towards its error handlers (AboutUsErrorHandler); it declares
 * nothing of its own.
 */
public interface AboutUsCallback {
}
