package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi's reflective adapter factory for Kotlin classes (moshi-kotlin's KotlinJsonAdapterFactory)
 * under the code's name, in the role (6) that the wiring builds it in: it reads and writes the
 * editor.js blocks' data and the support tickets' models by their Kotlin constructors.
 */
public final class JsonAdapterFactory implements JsonAdapter.Factory {
    public final int kind;
    private final KotlinJsonAdapterFactory delegate = new KotlinJsonAdapterFactory();

    public JsonAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return delegate.create(type, annotations, moshi);
    }
}
