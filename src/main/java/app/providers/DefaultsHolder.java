/*
 * Holds one shared Lazy2 built from ServiceProvider.ServiceOne in a static field, created when the
 * class is initialized.
 */
package app.providers;

import app.lang.Lazy2;

public abstract class DefaultsHolder {

    public static final Lazy2 cachedValue =
            new Lazy2(ServiceProvider.ServiceOne);
}
