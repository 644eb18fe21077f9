package common;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: a client of a bound Play services service; getService() gives the service's proxy. */
public class BaseClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
