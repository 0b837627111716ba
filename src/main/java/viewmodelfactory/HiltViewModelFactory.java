package viewmodelfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r1_2;

import defaults.DefaultArgs;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * An activity's default view model factory: the view models whose class names the component's
 * keys hold come from the component (viewModels); any other goes to the activity's own default
 * factory.
 */
public final class HiltViewModelFactory implements r1_2 {
    public final Map keys;
    public final ViewModelProvider.Factory delegate;
    public final DefaultArgs viewModels;

    public HiltViewModelFactory(Map keys, ViewModelProvider.Factory delegate, DefaultArgs viewModels) {
        this.keys = keys;
        this.delegate = delegate;
        this.viewModels = viewModels;
    }

    @Override
    public ViewModel a(Class modelClass) {
        if (Boolean.TRUE.equals(keys.get(modelClass.getName()))) {
            return viewModels.create(modelClass.getName());
        }
        return delegate.create(modelClass);
    }

    /**
     * The data of a push message's extras: the string values, without the keys the messaging
     * service sets itself ("google." and "gcm." ones, "from", "message_type", "collapse_key").
     */
    public static Map<String, String> bundleToMap(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
