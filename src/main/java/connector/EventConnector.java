package connector;

/** The analytics connector a remote-config component may be given (callers name no member of it). */
public interface EventConnector {
}
