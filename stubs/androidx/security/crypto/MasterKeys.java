// Stand-in for androidx.security:security-crypto 1.0.0's master keys (not served; no AndroidKeyStore
// under Robolectric): the key is only named, never generated.
package androidx.security.crypto;

public final class MasterKeys {

    public static final String AES256_GCM_SPEC = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    public static String getOrCreate(String keySpecAlias) {
        return keySpecAlias;
    }
}
