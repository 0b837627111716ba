/*
 * Tells an adapter delegate whether a list item is its kind: the variant set at construction picks
 * the class tested and the call returns a Boolean. The list and position arguments are only
 * null-checked or unboxed and do not affect the answer.
 */
package app.agents.adapter;

import app.filter.TypeFilter;
import app.function.TernaryFunction;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import kotlin.jvm.internal.Intrinsics;

public final class AgentItemPredicate extends Lambda implements TernaryFunction {
    // Selects which item type this predicate matches.
    public final int variant;

    public AgentItemPredicate(int i) {
        // Arity 3 tells the Kotlin Lambda base this function takes three arguments: item, list and
        // position.
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        List items = (List) obj2;
        int i2 = i;
        ((Number) obj3).intValue();
        // Variant 0 tests for AgentItem and every other value tests for TypeFilter, so variants 1
        // and 7 behave alike.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(obj instanceof AgentItem);
            default:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(obj instanceof TypeFilter);
        }
    }
}
