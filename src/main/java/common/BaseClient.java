package common;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: a client of a bound Play services service; getService() gives the service's proxy. */
public class BaseClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
