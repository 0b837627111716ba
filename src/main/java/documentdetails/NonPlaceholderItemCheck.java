/*
 * Predicate over a list and a position that answers true unless the item at that position is a
 * TitleItem or a PdfPreviewItem; INSTANCE is the shared copy, built with arity 2.
 */
package documentdetails;

import checks.NullChecks;

import functions.TwoArgFunction;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.items.PdfPreviewItem;
import ui.items.TitleItem;

import listitems.ListItem;

import collections.ListUtils;

public final class NonPlaceholderItemCheck extends Lambda implements TwoArgFunction {
    public static final NonPlaceholderItemCheck INSTANCE = new NonPlaceholderItemCheck(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int i2 = ((Number) obj2).intValue();
        NullChecks.checkParameterNotNull(list, "items");
        ListItem element = (ListItem) ListUtils.getOrNull(list, i2);
        // A null from getOrNull matches neither type, so it yields true. For example, index 0 of
        // [TitleItem, other] gives false and index 1 gives true.
        return Boolean.valueOf(!(element instanceof TitleItem) && !(element instanceof PdfPreviewItem));
    }

    public NonPlaceholderItemCheck(int i2) {
        super(i2);
    }
}
