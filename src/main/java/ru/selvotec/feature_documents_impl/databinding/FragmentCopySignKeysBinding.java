/*
 * Holds the views of the key copy dialog's layout. bind looks up the one required list under an
 * already inflated root view and fails at once if it is absent, so code holding a binding can use
 * both fields without null checks.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_copy_sign_keys that the key copy dialog binds: the list of keys.
 */
public final class FragmentCopySignKeysBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    private FragmentCopySignKeysBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * If the list is missing, this throws NullPointerException naming rv_copy_sign_keys. If the
     * root is not a LinearLayout, the cast throws ClassCastException.
     */
    public static FragmentCopySignKeysBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_copy_sign_keys);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_copy_sign_keys)));
        }
        return new FragmentCopySignKeysBinding((LinearLayout) rootView, recyclerView);
    }
}
