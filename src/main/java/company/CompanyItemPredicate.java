/*
 * Three-argument predicate that is true only when the first argument is a CompanyItem. It still
 * requires a non-null list as second argument and a Number as third, whose value it ignores.
 */
package company;

import app.function.TernaryFunction;
import app.support.AppUtilsKt;

import companies3.CompanyItem;

import java.util.List;

import lambdas.ArityLambda;

public final class CompanyItemPredicate extends ArityLambda implements TernaryFunction {

	public CompanyItemPredicate(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object item, Object items, Object int1) {
		List bodyItems = (List) items;
		((Number) int1).intValue();
		AppUtilsKt.checkNotNullParameter(bodyItems, "$noName_1");
		return item instanceof CompanyItem;
	}
}
