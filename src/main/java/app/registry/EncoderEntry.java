/*
 * Pairs a data class with a FileEncoder; both are fixed at construction.
 */
package app.registry;

import app.imaging.FileEncoder;

public final class EncoderEntry {
    public final Class dataClass;
    public final FileEncoder encoder;

    public EncoderEntry(Class dataClass, FileEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
