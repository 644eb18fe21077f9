package app.auth;

import app.common.Lazy2;
import app.device.EnvironmentHelper;
import app.providers.ServiceProvider;

public final class ServiceHolder {

    public final EnvironmentHelper client;

    public final Lazy2 service;

    public ServiceHolder(EnvironmentHelper client) {
        this.client = client;
        // Every holder builds its own Lazy2 from ServiceProvider.ServiceTwo.
        this.service = new Lazy2(ServiceProvider.ServiceTwo);
    }
}
