package app.api;

/**
 * The value an app.ui3.ResponseWrapper registration carries;
 * its callers read no members of it.
 */
public interface ApiResponse {
}
