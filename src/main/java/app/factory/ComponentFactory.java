package app.factory;

/**
 * What app.locale.SupportedLanguages.addFactory stores in its list.
 * Its callers only hold on to the factories, so it declares nothing.
 */
public interface ComponentFactory {
}
