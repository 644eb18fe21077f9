package app.auth;

import app.data.Repository;
import app.device.helpers.DeviceHelper;
import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;

public final class RepositoryBundle {

    public final Repository cacheStore;

    public final PlatformApi localSource;
    public final ProfilingApi remoteSource;

    public RepositoryBundle(
            PlatformApi localSource,
            ProfilingApi remoteSource
    ) {

        // cacheStore is not a constructor parameter. Each bundle reads DeviceHelper.instanceFile
        // at construction, so later reassignments of that field are not seen.
        this.cacheStore = DeviceHelper.instanceFile;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
