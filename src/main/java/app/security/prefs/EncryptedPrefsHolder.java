/*
 * Opens an encrypted SharedPreferences file backed by an AES-256-GCM master key in the Android
 * Keystore. The constructor first checks MasterKeys.AES256_GCM_SPEC for the expected size, block
 * mode, purposes, padding and authentication settings. It then creates the key under the spec's
 * alias if the keystore lacks one, and builds the preferences with AES256_SIV for names and
 * AES256_GCM for values. Any failure, checked or unchecked, leaves the constructor unchanged
 * through rethrow.
 */
package app.security.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;



public final class EncryptedPrefsHolder {

    public final SharedPreferences prefs;
    // The same preferences, under the name the biometric check reads.
    public final SharedPreferences preferences;

    public EncryptedPrefsHolder(Context context) {

        super();
        try {
            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
            // Each check throws IllegalArgumentException naming the expected and actual value, so
            // a changed spec fails here before any key is made.
            if (keySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(keySpec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2), so a key limited to one purpose
            // fails this check.
            if (keySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + keySpec.getPurposes());
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(keySpec.getEncryptionPaddings()));
            }
            // User authentication may be required only with a validity window of at least one
            // second; per-use authentication is refused.
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String masterKeyAlias = keySpec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore must be loaded with load(null) before it can be queried.
            keyStore.load(null);
            // The key is generated only when the alias is absent, so later runs reuse the stored
            // key.
            if (!keyStore.containsAlias(masterKeyAlias)) {
                try {
                    KeyGenerator kg = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                    );
                    kg.init(keySpec);
                    kg.generateKey();
                } catch (final ProviderException e) {
                    // ProviderException from key generation is unchecked; wrapping it keeps key
                    // failures in the GeneralSecurityException family.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
            String masterKeyAlias1 = keySpec.getKeystoreAlias();
            Intrinsics.checkNotNullExpressionValue(
                    masterKeyAlias1,
                    "getOrCreate(MasterKeys.AES256_GCM_SPEC)"
            );

            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyEncryptionScheme =
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueEncryptionScheme =
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // The application context is passed so the preferences are tied to the application
            // rather than to the caller's context.
            Context applicationContext = context.getApplicationContext();
            // The name keyset and the value keyset are both tied to the master key; the library
            // builds them (Tink) inside create.
            // Renaming this file or either keyset name makes previously stored entries unreadable.
            this.prefs = EncryptedSharedPreferences.create("app_secret_shared_prefs", masterKeyAlias1,
                    applicationContext, keyEncryptionScheme, valueEncryptionScheme);
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw lets Java see that prefs is always
            // assigned once the try completes.
            throw rethrow(thrown);
        }
        this.preferences = this.prefs;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is.
        throw (T) thrown;
    }

}
