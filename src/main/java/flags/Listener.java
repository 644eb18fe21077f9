package flags;

/** Supplies one flag value on each call. */
public interface Listener {
    Object get();
}
