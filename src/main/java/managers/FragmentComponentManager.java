package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import qe.g_2;

/** Hub 2's name of a fragment's component manager (qe.g_2): its component, made once from the host activity's. */
public class FragmentComponentManager extends g_2 {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity under a (wrapped) context. */
    public static Context findActivity(Context context) {
        return g_2.b(context);
    }
}
