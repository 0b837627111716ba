/*
 * Binds the email editing layout. bind looks up the toolbar, the email field and the save button
 * anywhere under the root, and the public constructor also lets the three views be passed in
 * directly.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/**
 * View binding of the layout fragment_email_editing: the profile's email editing.
 */
public final class FragmentEmailEditingBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialToolbar cnsToolbar;
    public final EditText etEmailEditing;
    public final Button btnEmailEditingSave;

    public FragmentEmailEditingBinding(LinearLayout root, MaterialToolbar cnsToolbar, EditText etEmailEditing, Button btnEmailEditingSave) {
        this.root = root;
        this.cnsToolbar = cnsToolbar;
        this.etEmailEditing = etEmailEditing;
        this.btnEmailEditingSave = btnEmailEditingSave;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEmailEditingBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.cns_toolbar);
        EditText email = view.findViewById(R.id.et_email_editing);
        Button save = view.findViewById(R.id.btn_email_editing_save);
        // One check covers all three lookups, so the message names the layout, not the missing
        // view. Each view's class is already checked by the cast at its assignment above, and the
        // root's by the cast below.
        if (toolbar == null || email == null || save == null) {
            throw new NullPointerException("Missing required view in fragment_email_editing");
        }
        return new FragmentEmailEditingBinding((LinearLayout) view, toolbar, email, save);
    }
}
