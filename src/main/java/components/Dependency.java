package components;

/**
 * A component's dependency on another type (as in Firebase's Dependency): type 1 is
 * required, 0 optional; injection 0 is direct.
 */
public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
