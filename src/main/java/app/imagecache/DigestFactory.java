/*
 * Holds one MessageDigest for reuse from a Glide FactoryPools pool; getVerifier returns the
 * StateVerifier the pool uses to check the instance as it is acquired and released.
 */
package app.imagecache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class DigestFactory implements FactoryPools.Poolable {
    public final StateVerifier verifier = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DigestFactory(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.verifier;
    }
}
