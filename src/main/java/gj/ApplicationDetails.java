package gj;

/** Added (not in the first commit): the application details of a crash report's application event; no member is read. */
public abstract class ApplicationDetails {
}
