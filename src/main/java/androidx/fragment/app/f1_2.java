package androidx.fragment.app;

import android.os.Bundle;

/**
 * Short name of the library's FragmentResultListener, as the code implements it: the result goes
 * on to f with the bundle first and the request key second.
 */
public interface f1_2 extends FragmentResultListener {

    void f(Bundle bundle, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        f(result, requestKey);
    }
}
