/*
 * Glide Resource wrapping a non-null value: the constructor rejects null through Preconditions,
 * recycle does nothing, getSize reports a fixed 1 regardless of content, and the resource class is
 * the value's runtime class.
 */
package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public final int getSize() {
        return 1;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }
}
