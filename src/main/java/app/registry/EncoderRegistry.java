package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Encoders kept in registration order. The first one that accepts a class wins.
 */
public class EncoderRegistry {

    private final List<Entry<?>> entries = new ArrayList<>();


    /**
     * Adds the given encoder for the given data class to the end of the current list of encoders.
     *
     * @param dataClass The data (input) class that the encoder can accept.
     * @param encoder   The encoder that can encode input of the given data class.
     * @param <Z>       The type of data the encoder is capable of encoding.
     */
    public synchronized <Z> void register(Class<Z> dataClass,
                                          Encoder<Z> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }


    /**
     * Returns the first matching encoder for the given data class or null if no such encoder
     * exists.
     *
     * @param dataClass The data (input) class that the encoder can accept.
     * @param <Z>       The type of data the encoder is capable of encoding.
     */
    public synchronized <Z> Encoder<Z> getEncoder(Class<Z> dataClass) {

        int entriesSize = entries.size();
        for (int i = 0; i < entriesSize; i++) {
            Entry<?> entry = entries.get(i);
            // Matches when the registered class equals dataClass or is a supertype of it. An
            // encoder registered early for a broad type therefore shadows later, more specific
            // ones.
            if (entry.handles(dataClass)) {
                //noinspection unchecked
                return (Encoder<Z>) entry.encoder;
            }
        }
        // Reached when there are no entries or none accepts dataClass.
        return null;
    }

    private static final class Entry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        Entry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
