/*
 * Holds the views of the selfie step: the send button, the progress toolbar and the photo list.
 * The send button is a MaterialProgressButton placed directly in the layout rather than inside a
 * backing layout. bind finds the three views under the given root in that order and throws naming
 * the first one absent.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;
import ru.selvotec.coreviews.view.MaterialProgressButton;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

/** Views of R.layout.fragment_identification_selfie. */
public final class FragmentIdentificationSelfieBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialProgressButton btnIdentificationSelfieSend;
    public final IdentificationProgressToolbar identificationToolbar;
    public final RecyclerView imageList;

    public FragmentIdentificationSelfieBinding(LinearLayout rootView, MaterialProgressButton btnIdentificationSelfieSend,
            IdentificationProgressToolbar identificationToolbar, RecyclerView imageList) {
        this.rootView = rootView;
        this.btnIdentificationSelfieSend = btnIdentificationSelfieSend;
        this.identificationToolbar = identificationToolbar;
        this.imageList = imageList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIdentificationSelfieBinding bind(View rootView) {
        int id = R.id.btn_identification_selfie_send;
        MaterialProgressButton send = ViewBindings.findChildViewById(rootView, id);
        if (send != null) {
            id = R.id.tb_identification_selfie;
            IdentificationProgressToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.rv_identification_selfie_photos;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // The root is cast to LinearLayout. A layout with another root type fails here
                    // with ClassCastException rather than with the missing-view error.
                    return new FragmentIdentificationSelfieBinding((LinearLayout) rootView, send, toolbar, list);
                }
            }
        }
        // For example, with the send button and toolbar present but no list, id is
        // R.id.rv_identification_selfie_photos at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
