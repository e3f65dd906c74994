/*
 * Maps Glide keys to SHA-256 hex strings suitable as disk-cache names. getSafeKey checks an LRU
 * memo first and only hashes on a miss, borrowing a digest from a thread-safe pool and returning
 * it afterwards.
 */
package app.resource.cache;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;

public class SafeKeyGenerator {

    /**
     * Memo bounded at 1000, touched only inside synchronized blocks on itself.
     */
    private final LruCache<Key, String> safeKeyCache = new LruCache<>(1000L);

    // MessageDigest instances are pooled and reused across key computations
    private final Pools.Pool<DigestHolder> digestPool = FactoryPools.threadSafe(10,
            new FactoryPools.Factory<DigestHolder>() {
                @Override
                public DigestHolder create() {
                    try {
                        return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                    } catch (final NoSuchAlgorithmException e) {
                        // A missing SHA-256 provider is rethrown unchecked, failing the acquire.
                        throw new RuntimeException(e);
                    }
                }
            });

    /**
     * The key writes its bytes into the digest; digest() both finishes and resets it, so the
     * holder can go back to the pool clean, and finally returns it even if hashing throws.
     */
    private String computeHash(final Key key) {
        final DigestHolder digestHolder = Preconditions.checkNotNull(digestPool.acquire());
        try {
            key.updateDiskCacheKey(digestHolder.messageDigest);
            return Util.sha256BytesToHex(digestHolder.messageDigest.digest());
        } finally {
            digestPool.release(digestHolder);
        }
    }

    /**
     * Lookup and store use separate locks with hashing outside them, so two threads may hash the
     * same key concurrently, which still yields the same string.
     */
    public String getSafeKey(final Key key) {
        String safeKey;
        synchronized (safeKeyCache) {
            safeKey = safeKeyCache.get(key);
        }
        if (safeKey == null) {
            safeKey = computeHash(key);
        }
        synchronized (safeKeyCache) {
            safeKeyCache.put(key, safeKey);
        }
        return safeKey;
    }

    /**
     * Wraps a MessageDigest so the pool can track it through the verifier that Poolable requires.
     */
    private static final class DigestHolder implements FactoryPools.Poolable {

        final MessageDigest messageDigest;
        private final StateVerifier stateVerifier = StateVerifier.newInstance();

        DigestHolder(final MessageDigest digest) {
            messageDigest = digest;
        }

        @Override
        public StateVerifier getVerifier() {
            return stateVerifier;
        }
    }
}
