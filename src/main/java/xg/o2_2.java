package xg;

/**
 * Added (not in the first commit): the measurement SDK's component checks as
 * app.delegate.DelegatingAdapter calls them (stand-in): p fails when the component was never created.
 */
public final class o2_2 {

    private o2_2() {
    }

    public static void p(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
