package inject;

/**
 * A provider of one service, as components.ServiceContainer hands it out.
 */
public interface ServiceProvider {
    Object get();
}
