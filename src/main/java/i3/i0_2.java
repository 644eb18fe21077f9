package i3;

/**
 * Added (not in the first commit): the Uri model loader that the v_2 factories build from their
 * fetcher factory (stands for Glide's UriLoader).
 */
public class i0_2 implements u_2 {

    public final h0_2 factory;

    public i0_2(h0_2 factory) {
        this.factory = factory;
    }
}
