/*
 * Holds the service provider given at construction as registrar, plus a raw HashMap of components
 * that starts empty.
 */
package component;

import android.content.Context;

import java.util.HashMap;

import inject.ServiceProvider;

public final class ComponentContainer {
    public final ServiceProvider registrar;
    public final HashMap componentMap = new HashMap();

    public ComponentContainer(Context context, ServiceProvider provider) {
        this.registrar = provider;
    }
}
