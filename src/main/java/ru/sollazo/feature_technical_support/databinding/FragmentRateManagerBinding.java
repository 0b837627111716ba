/*
 * Binds the manager-rating screen's layout. bind looks up the rating bar, the dissatisfaction
 * title, input layout and text field, the send and cancel buttons and the progress card, each
 * through the shared find helper. It then wraps the progress child in CardProgressBinding. Lookups
 * run in the order written, so the first missing view is the one reported. getRoot returns the
 * FrameLayout given to bind.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.CardProgressBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.coreviews.view.AppTextInputLayout;

/** Views of R.layout.fragment_rate_manager. */
public final class FragmentRateManagerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RatingBar rate;
    public final TextView tvRateManagerDissatisfactionTitle;
    public final AppTextInputLayout tilRateManagerDissatisfaction;
    public final TextInputEditText etRateManagerDissatisfaction;
    public final MaterialButton btnRateManagerSend;
    public final MaterialButton btnRateManagerCancel;
    public final CardProgressBinding progressLayout;

    private FragmentRateManagerBinding(FrameLayout rootView, RatingBar rate, TextView tvRateManagerDissatisfactionTitle,
                                       AppTextInputLayout tilRateManagerDissatisfaction, TextInputEditText etRateManagerDissatisfaction,
                                       MaterialButton btnRateManagerSend, MaterialButton btnRateManagerCancel, CardProgressBinding progressLayout) {
        this.rootView = rootView;
        this.rate = rate;
        this.tvRateManagerDissatisfactionTitle = tvRateManagerDissatisfactionTitle;
        this.tilRateManagerDissatisfaction = tilRateManagerDissatisfaction;
        this.etRateManagerDissatisfaction = etRateManagerDissatisfaction;
        this.btnRateManagerSend = btnRateManagerSend;
        this.btnRateManagerCancel = btnRateManagerCancel;
        this.progressLayout = progressLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRateManagerBinding bind(View rootView) {
        // Each find throws at once, so the views after a missing one are never searched. For
        // example, with no send button, neither cancel nor the progress card is looked up.
        RatingBar rate = find(rootView, R.id.rb_rate_manager_ratingbar);
        TextView title = find(rootView, R.id.tv_rate_manager_dissatisfaction_title);
        AppTextInputLayout input = find(rootView, R.id.til_rate_manager_dissatisfaction);
        TextInputEditText text = find(rootView, R.id.et_rate_manager_dissatisfaction);
        MaterialButton send = find(rootView, R.id.btn_rate_manager_send);
        MaterialButton cancel = find(rootView, R.id.btn_rate_manager_cancel);
        // The progress child is first found as a plain View; CardProgressBinding.bind then reads
        // its own children from it.
        CardProgressBinding progress = CardProgressBinding.bind(find(rootView, R.id.layout_rate_manager_progress));
        // The root must be a FrameLayout. Any other type fails with ClassCastException, and only
        // after all lookups have passed.
        return new FragmentRateManagerBinding((FrameLayout) rootView, rate, title, input, text, send, cancel, progress);
    }

    /**
     * T is inferred from the variable being assigned. A view of the wrong class therefore throws
     * ClassCastException at the caller's assignment, not a NullPointerException here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
