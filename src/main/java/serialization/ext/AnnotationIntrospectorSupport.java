/*
 * Holds one process-wide helper for reading java.beans annotations, built once in the static
 * initializer by reflectively creating ConstructorPropertiesSupport. If creating it throws
 * anything, such as when java.beans classes cannot be loaded, the instance stays null, so callers
 * of getInstance must handle a null result.
 */
package serialization.ext;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

import com.fasterxml.jackson.databind.util.ClassUtil;

/**
 * Service class used to isolate details of Java7-specific annotations
 * access (if any)
 *
 */
public abstract class AnnotationIntrospectorSupport {
    private final static AnnotationIntrospectorSupport instance;

    static {
        AnnotationIntrospectorSupport ai = null;
        try {
            ai = ClassUtil.createInstance(ConstructorPropertiesSupport.class, false);
        } catch (Throwable e) {
            // annotation support unavailable: leave unset without logging
        }
        instance = ai;

    }

    public static AnnotationIntrospectorSupport getInstance() {
        return instance;
    }

    public abstract PropertyName findCreatorName(AnnotatedParameter ctor);

    public abstract Boolean isTransient(Annotated member);

    public abstract Boolean hasCreatorAnnotation(Annotated member);
}
