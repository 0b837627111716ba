/*
 * Takes an item list and an integer index and answers with a Boolean; it holds no state, so the
 * single shared instance can be reused by every caller.
 */
package braronex;

import app.support.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;

import templateitems.GroupHeaderItem;
import templateitems.TemplateItem;

import kotlin.collections.CollectionsKt;

// True when a template item is directly followed by a group header
public final class TemplateHeaderPredicate extends Lambda implements BinaryFunction {
    public static final TemplateHeaderPredicate INSTANCE = new TemplateHeaderPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        AppUtilsKt.checkNotNullParameter(list, "items");
        // getOrNull yields null when the index is out of range, so a negative or last index gives
        // false instead of throwing; for example [TemplateItem, GroupHeaderItem] gives true at 0
        // and false at 1.
        if (CollectionsKt.getOrNull(list, intValue) instanceof TemplateItem) {
            return Boolean.valueOf(CollectionsKt.getOrNull(list, intValue + 1) instanceof GroupHeaderItem);
        }
        return false;
    }

    public TemplateHeaderPredicate(int i) {
        super(i);
    }
}
