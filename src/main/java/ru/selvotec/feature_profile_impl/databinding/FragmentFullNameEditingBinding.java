/*
 * Binds the full name editing layout. bind looks up the toolbar, three FrameLayout containers
 * (til_first_name, til_middle_name, til_last_name), the first, middle and last name fields and the
 * save button. It then builds the binding through the public constructor, with the LinearLayout
 * root returned by getRoot.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/**
 * View binding of the layout fragment_full_name_editing: the profile's full name editing.
 */
public final class FragmentFullNameEditingBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialToolbar cnsToolbar;
    public final FrameLayout tilFirstName;
    public final FrameLayout tilMiddleName;
    public final FrameLayout tilLastName;
    public final EditText etFullNameEditingFirstname;
    public final EditText etFullNameEditingMiddlename;
    public final EditText etFullNameEditingLastname;
    public final Button btnFullNameEditingSave;

    public FragmentFullNameEditingBinding(LinearLayout root, MaterialToolbar cnsToolbar, FrameLayout tilFirstName,
                                          FrameLayout tilMiddleName, FrameLayout tilLastName, EditText etFullNameEditingFirstname,
                                          EditText etFullNameEditingMiddlename, EditText etFullNameEditingLastname,
                                          Button btnFullNameEditingSave) {
        this.root = root;
        this.cnsToolbar = cnsToolbar;
        this.tilFirstName = tilFirstName;
        this.tilMiddleName = tilMiddleName;
        this.tilLastName = tilLastName;
        this.etFullNameEditingFirstname = etFullNameEditingFirstname;
        this.etFullNameEditingMiddlename = etFullNameEditingMiddlename;
        this.etFullNameEditingLastname = etFullNameEditingLastname;
        this.btnFullNameEditingSave = btnFullNameEditingSave;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * All eight lookups call findViewById on the root, which searches the root and every
     * descendant, so a field may sit inside its container or anywhere else in the layout.
     */
    public static FragmentFullNameEditingBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.cns_toolbar);
        FrameLayout first = view.findViewById(R.id.til_first_name);
        FrameLayout middle = view.findViewById(R.id.til_middle_name);
        FrameLayout last = view.findViewById(R.id.til_last_name);
        EditText firstName = view.findViewById(R.id.et_full_name_editing_firstname);
        EditText middleName = view.findViewById(R.id.et_full_name_editing_middlename);
        EditText lastName = view.findViewById(R.id.et_full_name_editing_lastname);
        Button save = view.findViewById(R.id.btn_full_name_editing_save);
        // The null check runs after all eight lookups and throws one message, naming only the
        // layout, for any missing view. A view of another class fails earlier, with
        // ClassCastException at its assignment.
        if (toolbar == null || first == null || middle == null || last == null || firstName == null || middleName == null
                || lastName == null || save == null) {
            throw new NullPointerException("Missing required view in fragment_full_name_editing");
        }
        // The root must be a LinearLayout or this cast throws. The arguments follow the
        // constructor's order, with the containers before the fields.
        return new FragmentFullNameEditingBinding((LinearLayout) view, toolbar, first, middle, last, firstName, middleName,
                lastName, save);
    }
}
