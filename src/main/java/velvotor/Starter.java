/*
 * Single entry point that takes an Android context and the Callback that receives the outcome.
 */
package velvotor;

import android.content.Context;

public interface Starter {
    void start(Context context, Callback callback);
}
