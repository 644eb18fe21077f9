/*
 * Holds one loaded binary of a crash report: its base address, size, name and uuid, stored as
 * given.
 */
package gj;

/** One loaded binary of a crash report (MultiValueHolder.buildRegion). */
public final class BinaryImage {
    /**
     * Boxed, so either may be null.
     */
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
