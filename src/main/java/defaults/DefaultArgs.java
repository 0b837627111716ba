package defaults;

import androidx.lifecycle.ViewModel;

/**
 * What an activity's component gives its view model factory beside the keys: the app's own view
 * models, made by their key.
 */
public interface DefaultArgs {
    ViewModel create(String key);
}
