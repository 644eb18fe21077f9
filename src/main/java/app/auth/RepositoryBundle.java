package app.auth;

import v4.Repository;
import app.device.helpers.DeviceHelper;
import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;

public final class RepositoryBundle {

    public final Repository cacheStore;

    public final PlatformApi localSource;
    public final ProfilingApi remoteSource;

    // The names the wallet and quotation use cases read: the same store and platform API as
    // cacheStore and localSource.
    public final Repository sessionProvider;
    public final Repository repository;
    public final PlatformApi walletService;

    public RepositoryBundle(
            PlatformApi localSource,
            ProfilingApi remoteSource
    ) {

        // cacheStore is not a constructor parameter. Each bundle reads DeviceHelper.instanceFile
        // at construction, so later reassignments of that field are not seen.
        this.cacheStore = DeviceHelper.instanceFile;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.sessionProvider = this.cacheStore;
        this.repository = this.cacheStore;
        this.walletService = localSource;
    }
}
