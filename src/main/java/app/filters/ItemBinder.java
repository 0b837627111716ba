/*
 * Builds view bindings for two kinds of filter-list row from a LayoutInflater and the parent
 * ViewGroup. Kind 0 inflates a header row and turns off focus and long-click on its root. Any
 * other kind inflates the switch-input row and confirms that its switch and title children exist
 * before wrapping them in a binding. The shared HEADER_BINDER and SWITCH_BINDER instances carry
 * kinds 0 and 1.
 */
package app.filters;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemFiltersSwitchInputBinding;
import app.databinding.ItemHeaderBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemBinder extends Lambda implements Function2 {

    public static final ItemBinder HEADER_BINDER = new ItemBinder(0);
    public static final ItemBinder SWITCH_BINDER = new ItemBinder(1);
    /**
     * Only 0 selects the header row; every other value selects the switch row.
     */
    public final int kind;

    public ItemBinder(int kind) {
        // The arity 2 matches invoke's layoutInflater and parent arguments.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (kind) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) object1;
                ViewGroup parent = (ViewGroup) object2;
                Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemHeaderBinding binding = ItemHeaderBinding.inflate(inflater, parent);
                View root = binding.root;
                // Clearing focusable and long-clickable keeps the header root from taking focus or
                // long presses.
                root.setFocusable(false);
                root.setLongClickable(false);
                return binding;
            }

            default: {
                LayoutInflater inflater = (LayoutInflater) object1;
                ViewGroup parent = (ViewGroup) object2;
                Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Passing false returns the inflated row itself rather than the parent, and leaves
                // it unattached.
                View view = inflater.inflate(R.layout.item_filters_switch_input, parent, false);
                int id = R.id.switch_filters_switch_input;
                SwitchMaterial material = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switch_filters_switch_input);
                if (material != null) {
                    // If the switch is found but the title is not, id now holds the title ID, so
                    // the exception below names the title view.
                    id = R.id.tv_filters_switch_input_title;
                    // The title is only checked for presence, and the binding keeps just the root
                    // and the switch.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_filters_switch_input_title) != null) {
                        // This cast expects the layout's root to be a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        return new ItemFiltersSwitchInputBinding((ConstraintLayout) view, material);
                    }
                }
                // id names the first required view that was not found
                String resourceName = view.getResources().getResourceName(id);
                // The message joins the fixed text with the full resource name returned by
                // getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
