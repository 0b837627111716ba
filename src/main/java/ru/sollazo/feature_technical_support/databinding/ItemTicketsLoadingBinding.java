package ru.sollazo.feature_technical_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_tickets_loading. */
public final class ItemTicketsLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ItemTicketsLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTicketsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tickets_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemTicketsLoadingBinding((FrameLayout) root);
    }
}
