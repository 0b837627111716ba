/*
 * Builds views for bottom menu rows, with kind choosing the recipe. Kind 0 inflates the menu item
 * layout, finds its icon and title views, and wraps them with the root in an ItemIconBinding. Any
 * other kind inflates whatever layout id it is given, using the parent's context. Both inflate
 * with attachToRoot false, so the parent only supplies layout parameters and the returned view is
 * not yet attached to it.
 */
package bottommenu.delegates;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.function.BinaryFunction;

import app.support.AppUtilsKt;

import app.ui.binding.ItemIconBinding;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class BottomMenuItemViewFactory extends Lambda implements BinaryFunction {

    public final int kind;
    public BottomMenuItemViewFactory(int kind){
        super(2);
        this.kind=kind;
    }
    @Override
    public Object invoke(Object p, Object p2) {
        Object o = kind;
        switch ( (int) o) {
            case 0:
                final LayoutInflater layoutInflater = (LayoutInflater) p;
                ViewGroup parent = (ViewGroup) p2;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                View inflate =
                        layoutInflater.inflate(R.layout.item_bottom_menu, parent, false);
                // i2 always holds the id currently being looked up, so the error below names the
                // first child that was not found.
                int i2 = R.id.iv_bottom_menu_icon;
                ImageView ivBottomMenuIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_bottom_menu_icon);
                if (ivBottomMenuIcon != null) {
                    i2 = R.id.tv_bottom_menu_title;
                    TextView tvBottomMenuTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_bottom_menu_title);
                    if (tvBottomMenuTitle != null) {

                        // The root is cast to LinearLayout, so a layout whose root is another type
                        // fails with ClassCastException.
                        ItemIconBinding itemIconBinding =
                                new ItemIconBinding
                                        ((LinearLayout) inflate, ivBottomMenuIcon, tvBottomMenuTitle);
                        return itemIconBinding;


                    }
                }
                Resources resources = inflate.getResources();
                String resourceName = resources.getResourceName(i2);
                String id2 = "Missing required view with ID: ".concat(resourceName);
                // Reached only when a child view is missing. For example, if the title view is
                // absent, the message ends with the resource name of tv_bottom_menu_title.
                throw new NullPointerException(id2);
            default:
                ViewGroup parent1 = (ViewGroup) p;
                // p2 is the layout resource id, passed in as a Number.
                int i = ((Number) p2).intValue();
                AppUtilsKt.checkNotNullParameter(parent1, "parent");
                Context context = parent1.getContext();
                LayoutInflater from = LayoutInflater.from(context);
                View orNull = from.inflate(i, parent1, false);
                AppUtilsKt.requireNotNullNamed(orNull, "from(parent.context).inf…          false\n        )");
                return orNull;
        }
    }
    public static final BottomMenuItemViewFactory bottomMenuItemHolder = new BottomMenuItemViewFactory(0);
    public static final BottomMenuItemViewFactory plainView = new BottomMenuItemViewFactory(1);
}
