package serialization.ext;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;

import java.util.logging.Logger;

import com.fasterxml.jackson.databind.util.ClassUtil;

/**
 * Service class used to isolate details of Java7-specific functionality.
 *
 */
public abstract class Java7Support {
    private final static Java7Support instance;

    static {
        Java7Support impl = null;
        try {
            // Any Throwable, including linkage errors when java.nio.file types are missing, leaves
            // the instance null.
            impl = ClassUtil.createInstance(NioPathSupport.class, false);
        } catch (Throwable e) {
            Logger.getLogger(Java7Support.class.getName())
                    .warning("Unable to load JDK7 types (java.nio.file.Path): "
                            + "no Java7 type support added");
        }
        instance = impl;

    }

    /**
     * Returns null when NioPathSupport could not be created, so callers must check before use.
     */
    public static Java7Support getInstance() {
        return instance;
    }

    // Methods for locating (de)serializers for Java 7-specific types

    /**
     * Method called to find deserializer matching given type, if one
     * can be found.
     */
    public abstract JsonDeserializer<?> findDeserializer(Class<?> type);

    /**
     * Method called to find serializer matching given type, if one
     * can be found.
     */
    public abstract JsonSerializer<?> findSerializer(Class<?> type);
}
