package inject;

/**
 * Added (not in the first commit): a provider of one service, as components.ServiceContainer hands it out.
 */
public interface ServiceProvider {
    Object get();
}
