package configstore;

/** A cache of remote configs and the storage it writes them to. */
public final class ConfigCache {
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
