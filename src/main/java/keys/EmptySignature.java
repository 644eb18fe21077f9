package keys;

import app.imaging.Charsets;

import java.security.MessageDigest;

/**
 * A Key that adds no key component.
 * Does nothing when used in hashing.
 */
public final class EmptySignature implements Charsets {

    /**
     * This is a shared single instance. The class holds no state, so one object serves every
     * caller.
     */
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
       // Do Nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
