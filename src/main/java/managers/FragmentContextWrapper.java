package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import qe.l_2;

/** Hub 2's name of a fragment's component context (qe.l_2). */
public class FragmentContextWrapper extends l_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    /** The same, around a layout inflater's context (the views that the fragment inflates). */
    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
