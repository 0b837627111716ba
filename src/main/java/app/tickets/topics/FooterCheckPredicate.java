/*
 * Binary predicate over an item list and an index. It is true only when an element exists at index
 * + 1 and that element is AnyTopic. One shared INSTANCE of arity 2 is used.
 */
package app.tickets.topics;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;


import topics.AnyTopic;
import kotlin.collections.CollectionsKt;

// Tells whether the item after the given position is the trailing AnyTopic entry.
public final class FooterCheckPredicate extends Lambda implements BinaryFunction {
	public static final FooterCheckPredicate INSTANCE = new FooterCheckPredicate(2);

	@Override
	public final Object invoke(Object obj, Object obj2) {
		List items = (List) obj;
		int intValue = ((Number) obj2).intValue();
		AppUtilsKt.checkNotNullParameter(items, "items");
		// getOrNull yields null past the end, so for the last index the result is false instead of
		// an exception.
		if (CollectionsKt.getOrNull(items, intValue + 1) instanceof AnyTopic) {
			return true;
		} else {
			return false;
		}
	}

	public FooterCheckPredicate(int arity) {
		super(arity);
	}
}
