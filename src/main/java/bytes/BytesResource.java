package bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a byte array as a resource; the array is held as given, so later changes by the caller
 * show through get().
 */
public class BytesResource implements Resource<byte[]> {
    private final byte[] data;

    public BytesResource(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    // Nothing to release for a plain byte array.
    @Override
    public void recycle() {
    }

    // Size of the resource in bytes.
    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public byte[] get() {
        return data;
    }

    // Class of the wrapped resource.
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
