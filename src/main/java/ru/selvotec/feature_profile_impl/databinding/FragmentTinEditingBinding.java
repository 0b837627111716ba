/*
 * Binds the taxpayer number editing layout. bind looks up the toolbar, the AppTextInputLayout, its
 * input field and the FilledProgressButton save button. If any of them is missing, it throws one
 * NullPointerException that names the layout.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.coreviews.view.AppTextInputLayout;

/**
 * View binding of the layout fragment_tin_editing: the profile's taxpayer number editing.
 */
public final class FragmentTinEditingBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final AppTextInputLayout layoutTin;
    public final EditText etTinEditingInput;
    public final FilledProgressButton btnTinEditingSave;

    public FragmentTinEditingBinding(LinearLayout root, MaterialToolbar toolbar, AppTextInputLayout layoutTin, EditText etTinEditingInput,
                                     FilledProgressButton btnTinEditingSave) {
        this.root = root;
        this.toolbar = toolbar;
        this.layoutTin = layoutTin;
        this.etTinEditingInput = etTinEditingInput;
        this.btnTinEditingSave = btnTinEditingSave;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentTinEditingBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.tb_tin_editing);
        AppTextInputLayout layout = view.findViewById(R.id.til_tin_editing);
        // The id is et_tin_editing_Input, with a capital I, as it stands. The lookup searches the
        // whole tree under the root, so it does not tie this field to layoutTin.
        EditText input = view.findViewById(R.id.et_tin_editing_Input);
        FilledProgressButton save = view.findViewById(R.id.btn_tin_editing_save);
        if (toolbar == null || layout == null || input == null || save == null) {
            throw new NullPointerException("Missing required view in fragment_tin_editing");
        }
        // The root must be a LinearLayout. The save button's class is checked by the cast at its
        // assignment, so a plain button there throws ClassCastException in bind.
        return new FragmentTinEditingBinding((LinearLayout) view, toolbar, layout, input, save);
    }
}
