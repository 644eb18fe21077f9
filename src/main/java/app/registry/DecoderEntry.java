package app.registry;

import app.imaging.j_2;

/**
 * Holds a data class together with the handler kept in its encoder field.
 */
public final class DecoderEntry {
    public final Class dataClass;
    public final j_2 encoder;

    public DecoderEntry(Class dataClass, j_2 encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
