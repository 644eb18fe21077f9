package app.auth;

import app.common.Lazy2;
import app.device.EnvironmentHelper;
import app.providers.ServiceProvider;

public final class ServiceHolder {

    public final EnvironmentHelper client;

    public final Lazy2 service;

    // The same two under the names the country-list use case reads.
    public final EnvironmentHelper assetReader;
    public final Lazy2 jsonMapper;

    public ServiceHolder(EnvironmentHelper client) {
        this.client = client;
        // Every holder builds its own Lazy2 from ServiceProvider.ServiceTwo.
        this.service = new Lazy2(ServiceProvider.ServiceTwo);
        this.assetReader = this.client;
        this.jsonMapper = this.service;
    }
}
