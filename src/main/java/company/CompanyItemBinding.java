/*
 * Shared function that inflates the company item layout into a parent without attaching it. It
 * looks up the title and type text views and returns them, with the root, in a ContactItemBinding.
 * If either view is missing, it throws a NullPointerException naming the missing id.
 */
package company;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;


import contacts.binding.ContactItemBinding;

import lambdas.ArityLambda;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class CompanyItemBinding extends ArityLambda implements BinaryFunction {
	public static final CompanyItemBinding instance = new CompanyItemBinding(2);

	public CompanyItemBinding(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object layoutInflater, Object objectParent) {
		View inflate;
		LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
		ViewGroup objectParent2 = (ViewGroup) objectParent;
		AppUtilsKt.checkNotNullParameter(layoutInflater2, "layoutInflater");
		AppUtilsKt.checkNotNullParameter(objectParent2, "parent");
		// false leaves attaching to the caller, while the parent still supplies the layout
		// parameters.
		inflate = layoutInflater2.inflate(R.layout.item_company, objectParent2, false);
		int i = R.id.tv_company_title;
		TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
		if (textView != null) {
			i = R.id.tv_company_type;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
			if (textView2 != null) {
				// The layout root must be a LinearLayout, or this cast throws.
				return new ContactItemBinding((LinearLayout) inflate, textView, textView2);
			}
		}
		// i still holds the id of the lookup that failed, so a missing type view reports the
		// tv_company_type resource name.
		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
