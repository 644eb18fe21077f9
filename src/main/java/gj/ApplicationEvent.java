/*
 * Holds one crash report's application event: its execution part, its application details, whether
 * the app ran in the background, and the UI orientation.
 */
package gj;

/** A crash report's application event (MultiValueHolder.buildEntity). */
public final class ApplicationEvent {
    public final ExecutionInfo execution;
    public final ApplicationDetails details;
    /**
     * Boxed, so either may be null; nothing here checks.
     */
    public final Boolean background;
    public final Integer uiOrientation;

    public ApplicationEvent(ExecutionInfo execution, ApplicationDetails details, Boolean background, Integer uiOrientation) {
        this.execution = execution;
        this.details = details;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }
}
