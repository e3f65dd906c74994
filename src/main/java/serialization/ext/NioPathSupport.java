/*
 * Supplies a path deserializer only for the exact java.nio.file.Path class, but a PathSerializer
 * for any type assignable to Path, such as a file system's concrete implementation class. Other
 * types get null, and each match creates a new instance.
 */
package serialization.ext;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ext.NioPathDeserializer;

import java.nio.file.Path;

public class NioPathSupport extends Java7Support {
    private final Class<?> pathType = Path.class;

    @Override
    public JsonDeserializer<?> findDeserializer(Class<?> type) {
        if (type == pathType) {
            return new NioPathDeserializer();
        }
        return null;
    }

    @Override
    public JsonSerializer<?> findSerializer(Class<?> type) {
        if (pathType.isAssignableFrom(type)) {
            return new PathSerializer();
        }
        return null;
    }
}
