package fg;

/**
 * Added (not in the first commit): a Play services callback with one boolean query, b, as
 * app.delegate.DelegatingAdapter implements it by asking its eg.t_2 target.
 */
public interface c_2 {

    boolean b();
}
