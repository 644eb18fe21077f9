/*
 * Groups a name, a client builder and a client key into one record whose three final fields are
 * set once by the constructor and never reassigned.
 */
package services;

public final class ServiceRegistration {

    public final String name;

    public final com.google.android.gms.common.api.Api.BaseClientBuilder factory;

    public final com.google.android.gms.common.api.Api.ClientKey listener;

    public ServiceRegistration(String str, com.google.android.gms.common.api.Api.AbstractClientBuilder factory, com.google.android.gms.common.api.Api.ClientKey serviceListener) {
        this.name = str;
        // The AbstractClientBuilder argument is stored in a BaseClientBuilder field.
        this.factory = factory;
        this.listener = serviceListener;
    }
}
