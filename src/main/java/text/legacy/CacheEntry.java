package text.legacy;

import java.io.File;

/** A cache entry. */
public final class CacheEntry {
    public final LruDiskStore cache;

    /**
     * Lengths of this entry's files.
     */
    public final long[] lengths;

    /**
     * The editor currently working on this entry, if any.
     */
    public LegacyTextDelegate currentEditor;

    /**
     * Once true, editors stop tracking which values were written.
     */
    public boolean readable;

    /**
     * The ordered list of clean files associated with this entry.
     */
    public final File[] cleanFiles;

    /**
     * The ordered list of dirty files associated with this entry.
     */
    public final File[] dirtyFiles;

    public long sequenceNumber;
    public final String key;

    /**
     * Arrays have one slot per value. Example: key "a" with two values gives a.0 and a.0.tmp, then
     * a.1 and a.1.tmp.
     */
    public CacheEntry(LruDiskStore cache, String key) {
        this.cache = cache;
        this.key = key;

        lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // One builder is reused for all file names.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            // Cuts the name back to "key." before the next index is appended.
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Returns the lengths, each preceded by a space.
     */
    public final String lengthsToString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
