package uf;

/** Builds the preference key under which a token is stored. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    /** The prefix, sender id and scope joined with "|T|" and "|", e.g. "|T|123|*". */
    public static String buildTokenKey(String prefix, String senderId, String scope) {
        return prefix + "|T|" + senderId + "|" + scope;
    }
}
