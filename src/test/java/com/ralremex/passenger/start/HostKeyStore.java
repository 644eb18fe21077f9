/*
 * Registers a security provider named "AndroidKeyStore" whose key store and AES key generator
 * share the static KEYS map. A key made by AesGenerator under a spec's alias can then be read back
 * through any Store instance without saving anything. Nothing is written out: load and store do
 * nothing, so keys last only as long as this class stays loaded in its class loader.
 */
package com.ralremex.passenger.start;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore" provider, which Robolectric's host lacks: secret keys made by its
 * AES key generator are kept in memory under the alias of the KeyGenParameterSpec they were made
 * with, and its key store answers for them.
 */
public final class HostKeyStore extends Provider {
    /**
     * Keyed by alias, with at most one key per alias; a later key stored or generated under the
     * same alias replaces the earlier one.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private HostKeyStore() {
        super("AndroidKeyStore", "1.0", "host stand-in for the Android key store");
        // The JCA maps "Type.Algorithm" entries to class names and creates those classes by
        // reflection through their implicit public no-arg constructors, so both nested classes
        // must stay public and static.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static void install() {
        // AppTestRunner calls this from each runner's constructor; the name check means repeated
        // calls leave a single provider of this name.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new HostKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an alias with no key gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * This is the time of the call, not the time the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are ignored; a key that is not a SecretKey, such as a private
            // key, fails the cast with ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Load and store do nothing, so a load(null) before first use succeeds and no stream is
         * ever read or written.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when no init call supplies a positive size.
         */
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) { this.random = random; }
        @Override protected void engineInit(int keysize, SecureRandom random) { this.bits = keysize; this.random = random; }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // android.security.keystore.KeyGenParameterSpec, read by name: it lives in the sandbox's class loader.
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                // KeyGenParameterSpec reports -1 when no size was requested, so such a spec keeps
                // the 256-bit default, while a spec asking for 128 sets bits to 128.
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                // A spec without these getters fails here, before any key is made.
                throw new IllegalArgumentException(e);
            }
        }
        @Override protected SecretKey engineGenerateKey() {
            // Bits are turned into whole bytes, so 256 gives 32 bytes and 128 gives 16; a size
            // that is not a multiple of 8, such as 130, is cut down to 16 bytes.
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without a spec alias the key is returned but not kept. The alias survives across
            // calls, so generating twice with one spec replaces the first key.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
