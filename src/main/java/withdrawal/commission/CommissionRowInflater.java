/*
 * Inflates one withdrawal commission row from the layout into the given parent without attaching
 * it. It then wraps the root and its title and value TextViews in an
 * ItemWithdrawalCommissionRowBinding. The shared instance passes arity 2, which matches invoke's
 * two arguments.
 */
package withdrawal.commission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;


import ru.selvotec.R;

import withdrawal.databinding.ItemWithdrawalCommissionRowBinding;
import androidx.viewbinding.ViewBindings;

public final class CommissionRowInflater extends Lambda implements BinaryFunction {
    public static final CommissionRowInflater instance = new CommissionRowInflater(2);

    public CommissionRowInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
        AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_withdrawal_commission_row, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view: the title if that is absent, otherwise the value.
        int i = R.id.tv_withdrawal_commission_row_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.tv_withdrawal_commission_row_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so a root of any other type fails here with
                // ClassCastException.
                return new ItemWithdrawalCommissionRowBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
