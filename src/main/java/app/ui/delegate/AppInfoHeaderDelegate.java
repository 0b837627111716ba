/*
 * A two-argument function that turns a LayoutInflater and a parent ViewGroup into a view binding.
 * The kind field picks the layout: PRIMARY (0) delegates to ItemBinding.inflate, and SECONDARY (1)
 * inflates the app info header layout. For the header, each required child is looked up in turn.
 * If one is absent, a NullPointerException names it; otherwise an ItemRowBinding is returned.
 */
package app.ui.delegate;

import app.binding.ItemBinding;
import app.competition.list.ItemRowBinding;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class AppInfoHeaderDelegate extends Lambda implements BinaryFunction {
    public static final AppInfoHeaderDelegate PRIMARY;
    public static final AppInfoHeaderDelegate SECONDARY;
    public final int kind;

    /**
     * super(2) gives the Lambda base an arity of two, matching invoke's two parameters.
     */
    public AppInfoHeaderDelegate(int i) {
        super(2);
        this.kind = i;
    }

    static {
        PRIMARY = new AppInfoHeaderDelegate(0);
        SECONDARY = new AppInfoHeaderDelegate(1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the header path, so only 0 reaches ItemBinding.
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
                return ItemBinding.inflate(layoutInflater, viewGroup);
            default:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater2, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup2, "parent");
                // Passing false inflates with the parent's layout parameters without attaching the
                // view; the adapter attaches it later.
                View inflate = layoutInflater2.inflate(R.layout.item_app_info_header, viewGroup2, false);
                // i is reassigned before each lookup, so after a failed lookup it still holds the
                // missing view's id. For example, if the logo is found but the name view is not, i
                // stays tv_app_info_name.
                int i = R.id.iv_app_info_logo;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
                if (shapeableImageView != null) {
                    i = R.id.tv_app_info_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.tv_app_info_version;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            // The logo is only checked for presence; the binding keeps the root
                            // LinearLayout and the name and version TextViews.
                            return new ItemRowBinding((LinearLayout) inflate, textView, textView2);
                        }
                    }
                }
                // i holds the id of the first view that was not found
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
