package app.subscription.cancel;

import retrofit2.Retrofit;

/**
 * The REST client that app.di.ServiceProvider builds for each host
 * (ids 1, 5, 7) and asks for the API services (ids 0, 4, 6): a Retrofit instance.
 */
public final class RestClient {
    public final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
