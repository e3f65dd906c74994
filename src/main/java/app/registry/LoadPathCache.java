/*
 * Caches the LoadPath found for each triple of data, resource and transcode class, reading and
 * writing the map under its lock. A null path is stored as the shared EMPTY_PATH marker. That lets
 * get tell a triple never stored (null) from one already known to have no path (a value
 * isEmptyPath accepts). Lookups borrow one reusable key through an atomic swap and hand it back
 * afterwards. put always builds a fresh key because the map keeps it.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches load paths keyed by data, resource and transcode class.
 */
public class LoadPathCache {

    private static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath<Object, Object, Object>(Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodePath<Object, Object, Object>(Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(), new UnitTranscoder<>(), null)),
            null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands the spare key to one caller at a time. A concurrent caller finds
        // null and builds its own key, so two lookups never mutate the same key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    // The lookup key is reused between calls so a query does not allocate a new key.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (loadPaths) {
            result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
        }
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    LoadPath<?, ?, ?> path) {
        synchronized (loadPaths) {
            // Storing EMPTY_PATH instead of null lets a later get return a non-null marker for
            // this triple.
            loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path != null ? path : EMPTY_PATH);
        }
    }
}
