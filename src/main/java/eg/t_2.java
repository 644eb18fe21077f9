package eg;

/**
 * Added (not in the first commit): the Play services object whose boolean state, a,
 * app.delegate.DelegatingAdapter's fg.c_2 case reports.
 */
public interface t_2 {

    boolean a();
}
