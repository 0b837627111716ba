/*
 * Holds the views of a layout that has a LinearLayout root, a MaterialButton and a TextView, so
 * callers reach each one through a final field.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final TextView messageText;
    public final LinearLayout root;

    public ButtonTextBinding(LinearLayout linearLayout, MaterialButton materialButton, TextView textView) {
        this.root = linearLayout;
        this.actionButton = materialButton;
        this.messageText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
