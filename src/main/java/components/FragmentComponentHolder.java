package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import qe.g_2;

/**
 * A fragment's component manager under the name that Hilt_MainFragment gives it: qe.g_2, whose
 * component is made once from the host activity's component.
 */
public final class FragmentComponentHolder extends g_2 {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public Object generatedComponent() {
        return k();
    }

    /** The activity under a (wrapped) context. */
    public static Context findActivity(Context context) {
        return g_2.b(context);
    }
}
