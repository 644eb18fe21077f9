package tf;

/**
 * Added (not in the first commit): the upload work scheduler as app.delegate.DelegatingAdapter
 * calls it (stand-in): a schedules an upload for a transport context, with the attempt number and
 * whether to force it.
 */
public interface d_2 {

    void a(qf.b_2 context, int attemptNumber, boolean force);
}
