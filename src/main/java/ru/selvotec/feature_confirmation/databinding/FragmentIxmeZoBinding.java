/*
 * Holds the confirmation code screen's views under a LinearLayout root: a toolbar, a subtitle, a
 * code input layout and its edit text, a resend button and a progress bar. inflate creates the
 * layout and delegates to bind. bind resolves every view through require and passes them straight
 * into the public constructor.
 */
package ru.selvotec.feature_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.selvotec.R;

/**
 * View binding of the confirmation code screen's layout fragment_otp_confirmation.
 */
public final class FragmentIxmeZoBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final TextView tvIxmeZoSubtitle;
    public final TextInputLayout tilIxmeZoCode;
    public final TextInputEditText tietIxmeZoCode;
    public final MaterialButton btnIxmeZoResend;
    public final ProgressBar progressBar;

    /**
     * This constructor is public, unlike those of the competition bindings, so a caller can
     * assemble the binding from views it already holds; it checks none of them for null.
     */
    public FragmentIxmeZoBinding(LinearLayout root, MaterialToolbar toolbar, TextView tvIxmeZoSubtitle,
                                 TextInputLayout tilIxmeZoCode, TextInputEditText tietIxmeZoCode,
                                 MaterialButton btnIxmeZoResend, ProgressBar progressBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvIxmeZoSubtitle = tvIxmeZoSubtitle;
        this.tilIxmeZoCode = tilIxmeZoCode;
        this.tietIxmeZoCode = tietIxmeZoCode;
        this.btnIxmeZoResend = btnIxmeZoResend;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentIxmeZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_otp_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    public static FragmentIxmeZoBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so require runs for the toolbar, subtitle,
        // input layout, edit text, resend button and progress bar in that order. The first absent
        // view is the id reported.
        return new FragmentIxmeZoBinding((LinearLayout) rootView,
                require(rootView, R.id.toolbar),
                require(rootView, R.id.tvIxmeZoSubtitle),
                require(rootView, R.id.tilIxmeZoCode),
                require(rootView, R.id.tietIxmeZoCode),
                require(rootView, R.id.btnIxmeZoResend),
                require(rootView, R.id.progressBar));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
