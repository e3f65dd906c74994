/*
 * Answers creator-name, creator and transient questions from the java.beans ConstructorProperties
 * and Transient annotations, returning null wherever the relevant annotation is absent.
 */
package serialization.ext;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.introspect.AnnotatedWithParams;

import java.beans.ConstructorProperties;
import java.beans.Transient;

public class ConstructorPropertiesSupport extends AnnotationIntrospectorSupport {
	private final Class<?> constructorPropertiesClass = java.beans.ConstructorProperties.class;

	@Override
	public PropertyName findCreatorName(AnnotatedParameter ctor) {
		// Names come from the owning constructor's annotation, indexed by parameter position: with
		// @ConstructorProperties({"x","y"}) the parameter at index 1 is named y. A list shorter
		// than the parameter count gives null for the extra parameters, as does a missing owner or
		// annotation.
		final AnnotatedWithParams mainCtor = ctor.getOwner();
        if (mainCtor != null) {
        	 ConstructorProperties props = mainCtor.getAnnotation(ConstructorProperties.class);
        	 if (props != null) {
        	 String[] names = props.value();
                 int ix = ctor.getIndex();
                 if (ix < names.length) {
                     return PropertyName.construct(names[ix]);
                 }
        	 }
        }
        return null;
	}

	@Override
	public Boolean isTransient(Annotated member) {
        // Returns the annotation's own value, so @Transient(false) yields FALSE rather than null.
        Transient xient = member.getAnnotation(Transient.class);
        if (xient != null) {
        	return xient.value();
        }
		return null;
	}

	@Override
	public Boolean hasCreatorAnnotation(Annotated member) {
		// Gives TRUE or null, never FALSE.
		ConstructorProperties props = member.getAnnotation(ConstructorProperties.class);
		if (props != null) {
			return Boolean.TRUE;
		}
        return null;
	}

}
