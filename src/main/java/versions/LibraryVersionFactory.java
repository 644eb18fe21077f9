package versions;

import android.content.Context;

/**
 * A component factory that reads the version from the context with the extractor and gives
 * the library's LibraryVersion.
 */
public final class LibraryVersionFactory {
    public final String name;
    public final VersionExtractor extractor;

    public LibraryVersionFactory(String name, VersionExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    public LibraryVersion create(Context context) {
        return new LibraryVersion(name, extractor.extract(context));
    }
}
