package app.geo;

/** The app's country data ({@link worldimpl.WorldWrapperImpl}) as the callers in this package name it. */
public class WorldWrapperImpl extends worldflags.WorldWrapperImpl {
}
