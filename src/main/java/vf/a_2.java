package vf;

/**
 * Added (not in the first commit): a unit of work run inside the event store's synchronization
 * guard (R8-renamed CriticalSection of the transport runtime), as app.delegate.DelegatingAdapter
 * implements it. Stand-in: the transport runtime is not served.
 */
public interface a_2 {

    Object execute();
}
