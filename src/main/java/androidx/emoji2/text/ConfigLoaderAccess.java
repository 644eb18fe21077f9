package androidx.emoji2.text;

/* Reads the metadata loader of an EmojiCompat config (a protected member, reachable from this package) for the background emoji loader (camera2.internal.g_2 kind 2). */
public final class ConfigLoaderAccess {

    private ConfigLoaderAccess() {
    }

    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
