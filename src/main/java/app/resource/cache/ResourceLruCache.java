/*
 * Size-bounded LRU cache of Glide resources, weighted by each resource's reported size, that
 * shrinks or empties under memory pressure and reports evictions to one listener.
 */
package app.resource.cache;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.LruCache;

public class ResourceLruCache extends LruCache<Key, Resource<?>> implements MemoryCache {

    private MemoryCache.ResourceRemovedListener removedListener;

    public ResourceLruCache(final long size) {
        super(size);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void trimMemory(final int level) {
        // Background level or higher empties the cache; UI-hidden or running-critical halves it,
        // e.g. a 100 MB maximum trims to 50 MB; lower levels leave it unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public void setResourceRemovedListener(final MemoryCache.ResourceRemovedListener listener) {
        removedListener = listener;
    }

    @Override
    protected int getSize(final Resource<?> item) {
        // A null item falls back to the base class size.
        if (item == null) {
            return super.getSize(null);
        }
        return item.getSize();
    }

    @Override
    protected void onItemEvicted(final Key key, final Resource<?> oldValue) {
        // Evictions are reported only when a listener is set and the evicted value is non-null.
        if (removedListener != null && oldValue != null) {
            removedListener.onResourceRemoved(oldValue);
        }
    }
}
