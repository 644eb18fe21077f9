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
    // And under the names the address-list source reads.
    public final EnvironmentHelper assetLoader;
    public final Lazy2 jsonParser;

    public ServiceHolder(EnvironmentHelper client) {
        this.client = client;
        // Every holder builds its own Lazy2 from ServiceProvider.ServiceTwo.
        this.service = new Lazy2(ServiceProvider.ServiceTwo);
        this.assetReader = this.client;
        this.jsonMapper = this.service;
        this.assetLoader = this.client;
        this.jsonParser = this.service;
    }
}
