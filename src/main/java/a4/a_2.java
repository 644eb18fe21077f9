package a4;

/**
 * Added (not in the first commit): R8 outline helpers; C takes an element that app.delegate.
 * DelegatingAdapter's set constructor reads before it throws, and does nothing with it.
 */
public final class a_2 {

    private a_2() {
    }

    public static void C(Object element) {
    }
}
