package app.ui3;

/**
 * Added (not in the first commit): the key ValueHolder's set constructor files the wrapped
 * responses under in its map (only its class is used).
 */
public final class WrapperKey {
    private WrapperKey() {
    }
}
