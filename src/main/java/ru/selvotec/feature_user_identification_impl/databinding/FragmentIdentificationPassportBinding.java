/*
 * Holds the views of the passport step's layout: the continue button in its backing, the photo
 * list and the progress toolbar. bind checks them in that order under the given root and builds
 * the binding only when all three exist. Otherwise it throws, naming the resource of the first
 * missing view.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

/** Views of R.layout.fragment_identification_passport. */
public final class FragmentIdentificationPassportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutIdentificationButtonWithBackingBinding continueButtonLayout;
    public final RecyclerView photosList;
    public final IdentificationProgressToolbar toolbar;

    public FragmentIdentificationPassportBinding(LinearLayout rootView, LayoutIdentificationButtonWithBackingBinding continueButtonLayout,
            RecyclerView photosList, IdentificationProgressToolbar toolbar) {
        this.rootView = rootView;
        this.continueButtonLayout = continueButtonLayout;
        this.photosList = photosList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIdentificationPassportBinding bind(View rootView) {
        int id = R.id.layout_identification_button_passport_continue;
        View button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.rv_identification_passport_photos;
            RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
            if (photos != null) {
                id = R.id.tb_identification_passport;
                IdentificationProgressToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The button's nested binding is made only here, after the photo list and
                    // toolbar are found. If the backing lacks its inner button, that nested bind
                    // throws with its own id.
                    return new FragmentIdentificationPassportBinding((LinearLayout) rootView,
                            LayoutIdentificationButtonWithBackingBinding.bind(button), photos, toolbar);
                }
            }
        }
        // For example, a layout without the toolbar reaches this point with id equal to
        // R.id.tb_identification_passport.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
