/*
 * View binding whose root view is a single MaterialButton; getView returns that wrapped button,
 * which is also public as a field.
 */
package ui.button;

import android.view.View;

import binding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonView implements ViewBinding {
    public final MaterialButton button;

    public MaterialButtonView(MaterialButton materialButton) {
        this.button = materialButton;
    }

    @Override
    public final View getView() {
        return this.button;
    }
}
