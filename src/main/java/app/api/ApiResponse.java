package app.api;

/**
 * The value an app.ui3.ResponseWrapper registration carries; the first commit lacks the type and
 * its callers read no members of it.
 */
public interface ApiResponse {
}
