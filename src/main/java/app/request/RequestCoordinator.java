package app.request;

import app.address.errors.DocumentRequestDispatcher;
import app.data.remote.RemoteDataSource;
import app.schedulers.SchedulersProvider;

/**
 * The use case app.di.ServiceGraph.provideRequestCoordinator builds
 * from its own document request dispatcher, remote data source, schedulers and environment. Nothing
 * in the code calls it, so it only holds what it is built from.
 */
public final class RequestCoordinator {
    public final DocumentRequestDispatcher dispatcher;
    public final RemoteDataSource remoteDataSource;
    public final SchedulersProvider schedulers;
    public final Object environment;

    public RequestCoordinator(DocumentRequestDispatcher dispatcher, RemoteDataSource remoteDataSource,
            SchedulersProvider schedulers, Object environment) {
        this.dispatcher = dispatcher;
        this.remoteDataSource = remoteDataSource;
        this.schedulers = schedulers;
        this.environment = environment;
    }
}
