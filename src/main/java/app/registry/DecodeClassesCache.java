package app.registry;

import androidx.collection.ArrayMap;

import app.keys.ClassTripleKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes keyed by data, resource and transcode class.
 */
public class DecodeClassesCache {

    private final AtomicReference<ClassTripleKey> reusableKey = new AtomicReference<>();
    private final ArrayMap<ClassTripleKey, List<Class<?>>> results = new ArrayMap<>();

    // The lookup key is reused between calls so a query does not allocate a new key.
    public List<Class<?>> getRegisteredClasses(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        List<Class<?>> result;
        // Same single shared key as in LoadPathCache. getAndSet(null) keeps concurrent callers
        // from sharing one instance.
        ClassTripleKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new ClassTripleKey(dataClass, resourceClass, transcodeClass);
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
            results.put(new ClassTripleKey(dataClass, resourceClass, transcodeClass), resourceClasses);
        }
    }
}
