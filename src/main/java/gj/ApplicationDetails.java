package gj;

/** The application details of a crash report's application event; no member is read. */
public abstract class ApplicationDetails {
}
