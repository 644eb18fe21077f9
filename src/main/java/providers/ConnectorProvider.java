package providers;

/** Holds the container's provider of the analytics connector, read when needed. */
public final class ConnectorProvider {
    public final Object provider;

    public ConnectorProvider(Object provider) {
        this.provider = provider;
    }
}
