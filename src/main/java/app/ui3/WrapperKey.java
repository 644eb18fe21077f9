package app.ui3;

/**
 * The key ValueHolder's set constructor files the wrapped
 * responses under in its map (only its class is used).
 */
public final class WrapperKey {
    private WrapperKey() {
    }
}
