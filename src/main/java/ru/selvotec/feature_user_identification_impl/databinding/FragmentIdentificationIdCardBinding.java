/*
 * Holds the views of the ID card step's layout: the continue button as a nested
 * button-with-backing binding, the photo list, the title, the subtitle and the progress toolbar.
 * bind finds each by id under the given root and builds the binding only when all five are
 * present. The first absent view ends bind with an exception naming its resource.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

/** Views of R.layout.fragment_identification_id_card. */
public final class FragmentIdentificationIdCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutIdentificationButtonWithBackingBinding continueButtonLayout;
    public final RecyclerView photosList;
    public final TextView subtitle;
    public final TextView title;
    public final IdentificationProgressToolbar toolbar;

    public FragmentIdentificationIdCardBinding(LinearLayout rootView, LayoutIdentificationButtonWithBackingBinding continueButtonLayout,
            RecyclerView photosList, TextView subtitle, TextView title, IdentificationProgressToolbar toolbar) {
        this.rootView = rootView;
        this.continueButtonLayout = continueButtonLayout;
        this.photosList = photosList;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in this order: continue button, photo list, subtitle, title, toolbar. When
     * several views are missing, this order decides which one is reported.
     */
    public static FragmentIdentificationIdCardBinding bind(View rootView) {
        int id = R.id.layout_identification_button_id_card_continue;
        View button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.rv_identification_id_card_photos;
            RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
            if (photos != null) {
                id = R.id.tv_identification_id_card_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.tv_identification_id_card_title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.tb_identification_id_card;
                        IdentificationProgressToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The continue button's inner layout is bound only after the other
                            // four views are found. Its own missing-button error can therefore
                            // only appear once those views are known to be present.
                            return new FragmentIdentificationIdCardBinding((LinearLayout) rootView,
                                    LayoutIdentificationButtonWithBackingBinding.bind(button), photos, subtitle, title, toolbar);
                        }
                    }
                }
            }
        }
        // Because id is set before each lookup, it names the first view found missing. For
        // example, with the subtitle absent, the message names
        // R.id.tv_identification_id_card_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
