package qe;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment's component context: the host's context together with the fragment, whose layout
 * inflater (the fragment's own when one is given, else the host's) inflates in this context.
 */
public class l_2 extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public l_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    /** Over the fragment's own inflater, so that views inflated here keep its factories. */
    public l_2(LayoutInflater baseInflater, Fragment fragment) {
        this(baseInflater.getContext(), fragment);
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            inflater = (baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext())).cloneInContext(this);
        }
        return inflater;
    }
}
