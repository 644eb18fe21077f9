package keys;

/**
 * Keys of the asset-pack state bundle: a field of one pack ("status-pack") or of one slice of a
 * pack ("chunk_intents-pack-slice").
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static String packKey(String key, String packName) {
        return String.format("%s-%s", key, packName);
    }

    public static String sliceKey(String key, String packName, String sliceId) {
        return String.format("%s-%s-%s", key, packName, sliceId);
    }
}
