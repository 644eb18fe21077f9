/*
 * Turns a d_2 key into a hex string of a MessageDigest hash, using DigestFactory instances taken
 * from a pool created with size 10. getSafeKey looks in loadIdCache first and calls
 * calculateSafeKey only on a miss.
 */
package app.imagecache;

import app.pool.PoolFactory;
import app.pool.SyncPool;

import com.google.android.play.core.appupdate.m_2;

import app.imaging.d_2;

import factory.InstanceFactory;

import util.HashSalt;
import util.SizedLruMap;

public final class SafeKeyGenerator {
    public final SizedLruMap loadIdCache = new SizedLruMap(1000L);
    public final SyncPool digestPool = PoolFactory.createPool(10, new InstanceFactory(this));

    public final String calculateSafeKey(d_2 sourceKey) {
        Object acquire = this.digestPool.acquire();
        m_2.b(acquire);
        DigestFactory digestFactory = (DigestFactory) acquire;
        String safeKey;
        try {
            sourceKey.b(digestFactory.digest);
            // digest() also resets the MessageDigest, so the instance goes back to the pool ready
            // for the next key.
            byte[] hash = digestFactory.digest.digest();
            char[] hexBuffer = HashSalt.hexBuffer;
            // The hex buffer is shared, so encoding happens under its lock.
            synchronized (hexBuffer) {
                for (int i = 0; i < hash.length; i++) {
                    // Masking turns a negative byte such as -81 into 175; positions 2i and 2i+1
                    // then take hexDigits[10] and hexDigits[15], high nibble first.
                    int value = hash[i] & 0xff;
                    int index = i * 2;
                    char[] hexDigits = HashSalt.hexDigits;
                    hexBuffer[index] = hexDigits[value >>> 4];
                    hexBuffer[index + 1] = hexDigits[value & 0xf];
                }
                safeKey = new String(hexBuffer);
            }
        } finally {
            // Releasing in finally returns the digest to the pool even when hashing throws.
            SafeKeyGenerator safeKeyGenerator = SafeKeyGenerator.this;
            safeKeyGenerator.digestPool.release(digestFactory);
        }
        return safeKey;
    }

    public final String getSafeKey(d_2 sourceKey) {
        String str;
        synchronized (this.loadIdCache) {
            str = (String) this.loadIdCache.get(sourceKey);
        }
        // The hash is computed outside the lock, so two threads that miss on the same key may both
        // compute it, and the later put overwrites the earlier one.
        if (str == null) {
            str = calculateSafeKey(sourceKey);
        }
        synchronized (this.loadIdCache) {
            this.loadIdCache.put(sourceKey, str);
        }
        return str;
    }
}
