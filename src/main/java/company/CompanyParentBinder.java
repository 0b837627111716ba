/*
 * Shared one-argument function that casts its argument to ViewGroup and returns what h7_2.g yields
 * for that parent with two fixed strings.
 */
package company;

import android.view.ViewGroup;

import app.function.UnaryFunction;

import com.google.android.gms.internal.measurement.h7_2;

import lambdas.ArityLambda;

public final class CompanyParentBinder extends ArityLambda implements UnaryFunction {
	public static final CompanyParentBinder instance = new CompanyParentBinder(1);

	public CompanyParentBinder(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object obj) {
		ViewGroup parentView = (ViewGroup) obj;
		// Layout inflater of the parent's context
		return h7_2.g(parentView, "parent", "from(parent.context)");
	}
}
