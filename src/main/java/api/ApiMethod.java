/*
 * Declares a marker annotation for methods with no attributes, kept at runtime so reflection can
 * read it.
 */
package api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
 @interface ApiMethod {
}
