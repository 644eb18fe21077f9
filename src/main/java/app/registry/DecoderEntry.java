/*
 * Pairs a data class with a FileEncoder; both are fixed at construction.
 */
package app.registry;

import app.imaging.FileEncoder;

public final class DecoderEntry {
    public final Class dataClass;
    public final FileEncoder encoder;

    public DecoderEntry(Class dataClass, FileEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
