package world;

/**
 * The app's access to country data (names and flags of countries), injected into the screens that
 * show countries. Its implementation is {@link worldimpl.WorldWrapperImpl}; the callers read it
 * through that class.
 */
public interface WorldWrapper {
}
