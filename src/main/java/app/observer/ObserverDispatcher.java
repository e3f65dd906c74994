package app.observer;

import app.collection.CollectionUtils;
import app.listener.ObserverListener;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverDispatcher implements ObserverCallbacks {
    /**
     * Listeners are held weakly, so one that is no longer referenced elsewhere drops out without a
     * call to removeListener. Adding the same listener twice keeps one entry.
     */
    private final Set<ObserverListener<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without disturbing this loop.
        for (ObserverListener<?> listener : CollectionUtils.copyOf(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (ObserverListener<?> listener : CollectionUtils.copyOf(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (ObserverListener<?> listener : CollectionUtils.copyOf(listeners)) {
            listener.onDestroy();
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    public List<ObserverListener<?>> getListeners() {
        // Returns a copy, so changes to the list do not affect the registered listeners.
        return CollectionUtils.copyOf(listeners);
    }

    public void addListener(ObserverListener<?> listener) {
        listeners.add(listener);
    }

    public void removeListener(ObserverListener<?> listener) {
        listeners.remove(listener);
    }
}
