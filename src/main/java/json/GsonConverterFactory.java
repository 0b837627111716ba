/*
 * A converter factory backed by a Gson instance. For a requested Type, both methods wrap the type
 * in a TypeDescriptor, ask Gson for the matching TypeAdapter, and return a converter built from
 * Gson and that adapter. Request bodies get a GsonRequestBodyConverter and response bodies get a
 * ConfigLoader; the annotations and the third response argument are never read.
 */
package json;

import app.config.ConfigLoader;
import app.json.reflect.TypeDescriptor;
import app.signin.ChallengeCallbackRegistry;
import app.signin.Converter;
import app.signin.ReplenishmentViewModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ChallengeCallbackRegistry {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(
            Type type,
            Annotation[] annotations
    ) {
        TypeDescriptor typeToken = new TypeDescriptor(type);
        Gson gson1 = gson;
        TypeAdapter adapter = gson1.getAdapter(typeToken);
        return new GsonRequestBodyConverter(gson1, adapter);
    }

    @Override
    public final Converter responseBodyConverter(
            Type type,
            Annotation[] annotations,
            ReplenishmentViewModel replenishmentViewModel
    ) {
        TypeDescriptor typeToken = new TypeDescriptor(type);
        Gson gson1 = gson;
        TypeAdapter adapter = gson1.getAdapter(typeToken);
        return new ConfigLoader(gson1, 25, adapter);
    }
}
