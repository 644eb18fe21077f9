package app.registry;

import app.imaging.i_2;

/**
 * Groups a data class and a resource class with the decoder registered for that pair.
 */
public final class TranscoderEntry {
    public final Class dataClass;
    public final i_2 decoder;
    public final Class resourceClass;

    public TranscoderEntry(Class dataClass, Class resourceClass, i_2 decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
