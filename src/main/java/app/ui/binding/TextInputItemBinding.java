/*
 * Inflates the item_text_input layout and binds its AppTextInputLayout root plus the et_text_input
 * field inside it. inflate() looks up the field and throws NullPointerException with its resource
 * name if it is absent. Otherwise it stores the root twice, as rootView and outerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.coreviews.view.AppTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class TextInputItemBinding implements k3.a_2 {
    @NonNull
    public final AppTextInputLayout rootView;

    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final AppTextInputLayout outerLayout;

    public TextInputItemBinding(@NonNull AppTextInputLayout rootView,
                                @NonNull TextInputEditText inputEdit,
                                @NonNull AppTextInputLayout outerLayout) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.outerLayout = outerLayout;
    }

    @NonNull
    public static TextInputItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters; the caller attaches
        // the returned root.
        View root = inflater.inflate(R.layout.item_text_input, parent, false);
        int id;
        missingId:
        {
            TextInputEditText inputEdit = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.et_text_input);
            if (inputEdit == null) {
                id = R.id.et_text_input;
                break missingId;
            }
            // The cast happens only after the field is found, so a root of another class throws
            // ClassCastException at this point. The same object then fills both rootView and
            // outerLayout.
            AppTextInputLayout layout = (AppTextInputLayout) root;
            return new TextInputItemBinding(layout, inputEdit, layout);
        }
        // Reached only through the break above, so id always holds et_text_input here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
