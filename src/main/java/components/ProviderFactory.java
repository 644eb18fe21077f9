package components;

/** Builds a provider from the container of dependencies. */
public interface ProviderFactory {
    Object createProvider(FragmentDataPrivacyBinding container);
}
