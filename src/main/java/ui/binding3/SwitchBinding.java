/*
 * Holds a LinearLayout root and the SwitchMaterial inside it, with getRoot returning that
 * LinearLayout.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
    public final LinearLayout root;
    public final SwitchMaterial switchView;

    public SwitchBinding(LinearLayout linearLayout, SwitchMaterial switchMaterial) {
        this.root = linearLayout;
        this.switchView = switchMaterial;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
