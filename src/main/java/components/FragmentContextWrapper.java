package components;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import qe.l_2;

/**
 * A fragment's component context under the name that Hilt_MainFragment gives it: qe.l_2.
 */
public final class FragmentContextWrapper extends l_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
