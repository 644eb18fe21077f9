package tf;

/**
 * Added (not in the first commit): the transport runtime's uploader state as
 * app.delegate.DelegatingAdapter's reschedule case reads it (stand-in): b is the event store's
 * database holder (uf.i_2), c the work scheduler (d_2).
 */
public class g_2 {

    public Object b;
    public Object c;
}
