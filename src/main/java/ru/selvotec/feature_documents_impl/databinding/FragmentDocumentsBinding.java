/*
 * Binds the documents list screen: a toolbar, a pull-to-refresh container, a list, and an error
 * block that holds an empty-state title. bind checks the children in that order. It searches for
 * the title inside the error block rather than the whole screen, then wraps the block and its
 * title in LayoutError.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_documents that DocumentsFragment uses.
 */
public final class FragmentDocumentsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView list;
    public final LayoutError layoutError;

    /** The "no documents" block: its root and its text. */
    public static final class LayoutError {
        public final LinearLayout root;
        public final TextView tvEmptyTitle;

        LayoutError(LinearLayout root, TextView tvEmptyTitle) {
            this.root = root;
            this.tvEmptyTitle = tvEmptyTitle;
        }
    }

    private FragmentDocumentsBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView list, LayoutError layoutError) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.list = list;
        this.layoutError = layoutError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDocumentsBinding bind(View rootView) {
        // id follows each lookup so that the failing view is the one named. For instance, a
        // missing error block gives layout_documents_error in the message.
        int id = R.id.toolbar_documents;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_documents;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                id = R.id.rv_documents;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.layout_documents_error;
                    LinearLayout error = ViewBindings.findChildViewById(rootView, id);
                    if (error != null) {
                        id = R.id.tv_empty_title;
                        // Searched under error, so a tv_empty_title elsewhere on the screen does
                        // not count. Without one inside the block, bind throws naming
                        // tv_empty_title.
                        TextView emptyTitle = ViewBindings.findChildViewById(error, id);
                        if (emptyTitle != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException before any binding is built.
                            return new FragmentDocumentsBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout, list, new LayoutError(error, emptyTitle));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
