/*
 * Binds the contacts layout: a LinearLayout root holding a toolbar, a SwipeRefreshLayout and a
 * RecyclerView, each found by id once in bind.
 */
package ru.selvotec.feature_contacts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_contacts. */
public final class FragmentContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView list;

    private FragmentContactsBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout refresh, RecyclerView list) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refresh = refresh;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes the findViewById results for tb_contacts, srl_contacts and rv_contacts straight to
     * the constructor. Each lookup's generic result is inferred from the matching constructor
     * parameter type.
     */
    public static FragmentContactsBinding bind(View rootView) {
        return new FragmentContactsBinding((LinearLayout) rootView, rootView.findViewById(R.id.tb_contacts),
                rootView.findViewById(R.id.srl_contacts), rootView.findViewById(R.id.rv_contacts));
    }
}
