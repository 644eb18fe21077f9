package app.factory;

/**
 * Added (not in the first commit): what app.locale.SupportedLanguages.addFactory stores in its list.
 * Its callers only hold on to the factories, so it declares nothing.
 */
public interface ComponentFactory {
}
