/*
 * Ties a data class and a resource class to one ResourceDecoder.
 */
package app.registry;

import app.imaging.ResourceDecoder;

public final class TranscoderEntry {
    public final Class dataClass;
    public final ResourceDecoder decoder;
    public final Class resourceClass;

    /**
     * Arguments come in data, resource, decoder order, which differs from the field order.
     */
    public TranscoderEntry(Class dataClass, Class resourceClass, ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
