/*
 * For an item list and a position, returns whether the item there is neither a TitleItem nor a
 * PdfPreviewItem. An index outside the list yields null from getOrNull and so gives true. For
 * example, index 5 in a three-item list gives true, while index 0 holding a title gives false.
 */
package actdetails;


import app.function.BinaryFunction;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.items.PdfPreviewItem;
import ui.items.TitleItem;

import app.support.AppUtilsKt;
import kotlin.collections.CollectionsKt;

public final class IsNotHeaderPredicate extends Lambda implements BinaryFunction {

    public static final IsNotHeaderPredicate INSTANCE = new IsNotHeaderPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        AppUtilsKt.checkNotNullParameter(list, "items");
        Object orNull = CollectionsKt.getOrNull(list, intValue);
        return Boolean.valueOf(!(orNull instanceof TitleItem) && !(orNull instanceof PdfPreviewItem));
    }

    public IsNotHeaderPredicate(int arity) {
        super(arity);
    }
}
