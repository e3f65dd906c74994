/*
 * Sits in front of a Jackson (JSON) converter factory and a SimpleXML converter factory and hands
 * each Retrofit method to one of them. It keeps no state beyond these two delegates, which are
 * fixed at construction.
 */
package api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Routes response conversion by method annotation: ApiMethod uses the default
 * converter factory, ConverterOverride the annotated one. Request bodies always
 * go through the default converter factory.
 */
class AnnotationRoutingConverterFactory extends Converter.Factory {

    private final retrofit2.converter.jackson.JacksonConverterFactory defaultConverters;
    /**
     * This delegate parses XML and is reached only for methods carrying ConverterOverride.
     */
    private final retrofit2.converter.simplexml.SimpleXmlConverterFactory annotatedConverters;

    AnnotationRoutingConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory defaultConverters, retrofit2.converter.simplexml.SimpleXmlConverterFactory annotatedConverters) {
        this.defaultConverters = defaultConverters;
        this.annotatedConverters = annotatedConverters;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return defaultConverters.requestBodyConverter(type, annotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Annotations are checked in array order and the first match decides, so a method with
        // both markers uses whichever one Retrofit lists first.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == ApiMethod.class) {
                return defaultConverters.responseBodyConverter(type, annotations, retrofit);
            } else if (annotation.annotationType() == ConverterOverride.class) {
                return annotatedConverters.responseBodyConverter(type, annotations, retrofit);
            }
        }
        // Methods with neither marker, or with no annotations at all, fall through to Jackson.
        return defaultConverters.responseBodyConverter(type, annotations, retrofit);
    }
}
