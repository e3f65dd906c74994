/*
 * Forwards Glide's start, stop and destroy events to a set of targets. The set holds targets
 * weakly, so an otherwise unreachable target can be garbage collected and then stops receiving
 * events. Every dispatch loop walks a snapshot, so a listener may add or remove targets while
 * events are being delivered.
 */
package app.observer;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverDispatcher implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, which compares keys with equals, so an equal target is stored once.
     */
    private final Set<Target<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    public List<Target<?>> getListeners() {
        // Returns a snapshot, so changing the result does not change the registered set.
        return Util.getSnapshot(listeners);
    }

    public void addListener(Target<?> listener) {
        listeners.add(listener);
    }

    public void removeListener(Target<?> listener) {
        listeners.remove(listener);
    }
}
