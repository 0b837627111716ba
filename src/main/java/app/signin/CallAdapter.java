package app.signin;

import java.lang.reflect.Type;

/**
 * Retrofit's call adapter as the app's adapters write it: getType is the response type that
 * Retrofit asks for.
 */
public interface CallAdapter extends retrofit2.CallAdapter<Object, Object> {

    Type getType();

    @Override
    default Type responseType() {
        return getType();
    }
}
