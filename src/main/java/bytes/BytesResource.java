package bytes;

import e4.j_2;

import l3.c_2;

/**
 * Wraps a byte array as a resource; the array is held as given, so later changes by the caller
 * show through get().
 */
public class BytesResource implements c_2<byte[]> {
    private final byte[] data;

    public BytesResource(byte[] data) {
        this.data = j_2.d(data);
    }

    // Nothing to release for a plain byte array.
    @Override
    public void a() {
    }

    // Size of the resource in bytes.
    @Override
    public int b() {
        return data.length;
    }

    @Override
    public byte[] get() {
        return data;
    }

    // Class of the wrapped resource.
    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }
}
