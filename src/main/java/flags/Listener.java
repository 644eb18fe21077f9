package flags;

/** Added (not in the first commit): supplies one flag value on each call. */
public interface Listener {
    Object get();
}
