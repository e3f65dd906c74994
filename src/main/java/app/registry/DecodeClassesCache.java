package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes keyed by data, resource and transcode class.
 */
public class DecodeClassesCache {

    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> results = new ArrayMap<>();

    // The lookup key is reused between calls so a query does not allocate a new key.
    public List<Class<?>> getRegisteredClasses(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        List<Class<?>> result;
        // Same single shared key as in LoadPathCache. getAndSet(null) keeps concurrent callers
        // from sharing one instance.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }

        synchronized (results) {
            // A null result means either no entry or a stored null list, because put keeps null as
            // given.
            result = results.get(key);
        }

        reusableKey.set(key);

        return result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    List<Class<?>> resourceClasses) {
        synchronized (results) {
            // A new key is stored, because the reusable key is mutated by later lookups.
            results.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), resourceClasses);
        }
    }
}
