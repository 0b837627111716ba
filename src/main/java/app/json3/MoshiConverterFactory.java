/*
 * Builds Retrofit body converters on top of a Moshi instance. For each request or response body
 * type, it gathers the JSON-qualifier annotations, asks Moshi for the adapter matching that type
 * and qualifier set, and wraps the adapter in a MoshiRequestBodyConverter or a
 * MoshiResponseBodyConverter.
 */
package app.json3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {

    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static Set collectQualifiers(Annotation[] annotationArr) {
        Set set = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        return set != null ? Collections.unmodifiableSet(set) : Collections.emptySet();
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the parameter annotations supply the qualifiers; methodAnnotations is never read.
        Set qualifiers = collectQualifiers(annotationArr);
        JsonAdapter jsonAdapter = this.moshi.adapter(type, qualifiers);
        return new MoshiRequestBodyConverter(jsonAdapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Set qualifiers = collectQualifiers(annotationArr);
        JsonAdapter jsonAdapter = this.moshi.adapter(type, qualifiers);
        return new MoshiResponseBodyConverter(jsonAdapter);
    }
}
