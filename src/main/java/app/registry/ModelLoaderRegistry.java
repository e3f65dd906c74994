/*
 * Keeps resource decoders grouped under string keys and answers which of them fit a given pair of
 * data and resource class. Entries are appended per key in registration order, and the keys list
 * fixes the order in which groups are searched. findAll and findDistinctTargets therefore return
 * matches ordered by key position, then by registration. setKeyOrder can reorder the groups at any
 * time, and every method holds the instance lock.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {

    /**
     * Search order of the groups. After setKeyOrder a key may be listed here with no entry list in
     * entriesByKey.
     */
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<Entry<?, ?>>> entriesByKey = new HashMap<>();

    private synchronized List<Entry<?, ?>> listFor(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<Entry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }

        return entries;
    }

    public synchronized <T, R> void register(String key, ResourceDecoder<T, R> factory,
                                             Class<T> dataClass, Class<R> resourceClass) {
        Entry<T, R> entry = new Entry<>(dataClass, resourceClass, factory);
        listFor(key).add(entry);
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> findAll(Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> out = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = entriesByKey.get(key);
            // Keys introduced only through setKeyOrder have no list until something is registered
            // under them, so they are skipped.
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    @SuppressWarnings("unchecked")
                    ResourceDecoder<T, R> factory = (ResourceDecoder<T, R>) entry.factory;
                    out.add(factory);
                }
            }
        }
        return out;
    }

    public synchronized <T, R> List<Class<R>> findDistinctTargets(Class<T> dataClass,
                                                                  Class<R> resourceClass) {
        List<Class<R>> resourceClasses = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    // Several decoders can produce the same resource class. The contains check
                    // keeps only its first occurrence, so the result stays in search order.
                    if (!resourceClasses.contains(entry.resourceClass)) {
                        @SuppressWarnings("unchecked")
                        Class<R> cls = (Class<R>) entry.resourceClass;
                        resourceClasses.add(cls);
                    }
                }
            }
        }
        return resourceClasses;
    }

    /**
     * Example: keys [a, b, c] and keysOrder [c, x] give [c, x, a, b], and x holds no entries until
     * a decoder is registered under it.
     */
    public synchronized void setKeyOrder(List<String> keysOrder) {
        List<String> previous = new ArrayList<>(keys);
        keys.clear();

        // Keep specified order first.
        for (String key : keysOrder) {
            keys.add(key);
        }

        // Append any keys that were previously registered but not in the specified order list.
        for (String key : previous) {
            if (!keysOrder.contains(key)) {
                keys.add(key);
            }
        }
    }

    private static class Entry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final ResourceDecoder<T, R> factory;

        public Entry(Class<T> dataClass, Class<R> resourceClass,
                     ResourceDecoder<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        /**
         * The stored data class must be the queried data class or a supertype of it. The requested
         * resource class must be the stored one or a supertype. For example, an entry from
         * InputStream to Bitmap matches a query for FileInputStream and Object.
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
