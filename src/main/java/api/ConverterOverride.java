/*
 * Marks a method so that AnnotationRoutingConverterFactory reads its responses with the XML
 * converter.
 */
package api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ConverterOverride {
}
