package worldimpl;

/**
 * The app's country data ({@link WorldWrapperImpl}) as the DI provides it; it is every name the
 * callers cast the injected wrapper to, so one instance serves them all.
 */
public class DefaultWorldWrapper extends app.geo.WorldWrapperImpl {
}
