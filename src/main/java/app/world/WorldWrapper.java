package app.world;

/** The app's country data access ({@link world.WorldWrapper}) as the callers in this package name it. */
public interface WorldWrapper extends world.WorldWrapper {
}
