package app.imagecache;

import app.pool.PoolEntryVerifier;
import app.pool.PooledItem;

import java.security.MessageDigest;

/**
 * Wraps one MessageDigest for reuse through a pool. A MessageDigest is not for concurrent use, so
 * each holder must release it before others take it.
 */
public final class DigestFactory implements PooledItem {
    public final PoolEntryVerifier verifier = new PoolEntryVerifier();
    public final MessageDigest digest;

    public DigestFactory(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final PoolEntryVerifier getVerifier() {
        return this.verifier;
    }
}
