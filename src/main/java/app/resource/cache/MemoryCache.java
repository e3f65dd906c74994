/*
 * Contract for an in-memory resource cache keyed by Glide keys, with removal notification, full
 * clearing and trimming by memory-pressure level.
 */
package app.resource.cache;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {

    interface ResourceRemovedListener {
        void onResourceRemoved(final Resource<?> removed);
    }

    void setResourceRemovedListener(final ResourceRemovedListener listener);

    Resource<?> put(Key key, Resource<?> item);

    Resource<?> remove(Key key);

    void clearMemory();

    void trimMemory(int level);
}
