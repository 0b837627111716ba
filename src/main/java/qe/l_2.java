package qe;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment's component context: the host's context together with the fragment, whose layout
 * inflater inflates in this context.
 */
public final class l_2 extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;

    public l_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
        }
        return inflater;
    }
}
