package app.common;

/**
 * The null check that app.di.AppComponent and ServiceProvider put
 * on what they provide, as the generated Dagger factories do.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
