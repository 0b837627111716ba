/*
 * Delegate predicate that returns true when the item is a DocumentTitleState; the list must be
 * non-null and the position a Number, though neither affects the answer.
 */
package app.ui.delegates;

import app.documentitems.DocumentTitleState;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemMatcher extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object $this$ListAdapterDelegate, Object list, Object idx) {
        List noName_1 = (List) list;
        ((Number) idx).intValue();
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return (($this$ListAdapterDelegate instanceof DocumentTitleState));
    }

    /**
     * The given arity goes to Lambda unchanged.
     */
    public ListItemMatcher(int arity) {
        super(arity);
    }
}
