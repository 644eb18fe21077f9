package components;

/** Added (not in the first commit): builds a component from the container of its dependencies. */
public interface FlushHandler {
    Object create(FragmentDataPrivacyBinding container);
}
