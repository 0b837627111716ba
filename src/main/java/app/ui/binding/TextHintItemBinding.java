/*
 * Inflates the item_text_hint layout, whose root must be a TextView, and keeps that view as
 * rootView for b() to return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvotec.R;

public final class TextHintItemBinding implements k3.a_2 {

    @NonNull
    public final TextView rootView;

    public TextHintItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TextHintItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_text_hint, parent, false);
        // The inflated root is checked for null before the cast, so a null result fails with a
        // NullPointerException naming rootView instead of being stored.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new TextHintItemBinding((TextView) root);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
