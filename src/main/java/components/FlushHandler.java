package components;

/** Builds a component from the container of its dependencies. */
public interface FlushHandler {
    Object create(FragmentDataPrivacyBinding container);
}
