package app.components;

import android.content.Context;

import app.factory.ComponentFactory;

/**
 * The factory app.locale.SupportedLanguages adds when its options
 * are enabled; it keeps the context and the options it was built with.
 */
public final class ContextFactory implements ComponentFactory {

    public final Context context;
    public final Object options;

    public ContextFactory(Context context, Object options) {
        this.context = context;
        this.options = options;
    }
}
