package components;

/** Added (not in the first commit): builds a provider from the container of dependencies. */
public interface ProviderFactory {
    Object createProvider(FragmentDataPrivacyBinding container);
}
