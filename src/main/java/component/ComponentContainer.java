package component;

import android.content.Context;

import java.util.HashMap;

import inject.ConnectorProvider;

/**
 * Holds the registrar provider and a component map that starts empty.
 */
public final class ComponentContainer {
    public final ConnectorProvider registrar;
    public final HashMap componentMap = new HashMap();

    public ComponentContainer(Context context, ConnectorProvider provider) {
        this.registrar = provider;
    }
}
