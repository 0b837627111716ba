/*
 * Tests whether an item belongs to one item class chosen by an integer kind, in a three-argument
 * form taking the item, an item list and a position. invoke casts the list and the position, then
 * calls matches, which passes the list to checkNotNullParameter and returns whether the item is an
 * instance of the kind's class. The list and the position take no part in the answer; only the
 * item's runtime class does.
 */
package app.adapter.delegates3;

import app.support.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.function.TernaryFunction;

import ui.items.ApplicationItem;
import ui.items.CaptionItem;
import ui.items.DateItem;
import ui.items.DatePickerItem;
import ui.items.EmailInputItem;
import ui.items.EmptinessItem;
import ui.items.InfoMessageItem;
import ui.items.NumberInputItem;
import ui.items.PdfPreviewItem;
import ui.items.PhoneInputItem;
import ui.items.HiddenItem;
import ui.items.SeparatorItem;
import ui.items.SumInputItem;
import ui.items.TextGroupItem;
import ui.items.TextHintItem;
import ui.items.TextInputItem;
import ui.items.TitleItem;

/**
 * Lambda receives arity 3. No shared constants are declared here, so each instance is built with
 * the kind it needs.
 */
public final class TypeMatchPredicate extends Lambda implements TernaryFunction {
    /**
     * Kinds 0 to 15 each name one item class in the order matches lists them; 16 or any other
     * value tests for TitleItem.
     */
    public final int kind;

    public TypeMatchPredicate(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * Since instanceof is false for null, a null value gives FALSE for every kind, and the list is
     * never read beyond the null check. Example: kind 11 gives TRUE for a SeparatorItem and FALSE
     * for a TitleItem, which only kind 16 or another unlisted kind accepts.
     */
    public final Boolean matches(Object value, List list) {
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                // matches returns a boxed Boolean so invoke can pass it straight on as its Object
                // result.
                return Boolean.valueOf(value instanceof ApplicationItem);
            case 1:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof CaptionItem);
            case 2:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof DateItem);
            case 3:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof DatePickerItem);
            case 4:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof EmailInputItem);
            case 5:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof EmptinessItem);
            case 6:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof InfoMessageItem);
            case 7:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof NumberInputItem);
            case 8:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof PdfPreviewItem);
            case 9:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof PhoneInputItem);
            case 10:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof HiddenItem);
            case 11:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof SeparatorItem);
            case 12:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof SumInputItem);
            case 13:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof TextGroupItem);
            case 14:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof TextHintItem);
            case 15:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof TextInputItem);
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(value instanceof TitleItem);
        }
    }

    @Override
    public final Object invoke(Object value, Object items, Object position) {
        // All branches run the same steps; the kind only matters inside matches. items must be a
        // List and position a Number, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                // Position is unboxed and its value dropped, so the call only enforces that it is
                // a non-null Number, a null one throwing NullPointerException at intValue; the
                // result comes from matches alone.
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 1: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 2: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 3: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 4: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 5: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 6: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 7: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 8: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 9: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 10: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 11: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 12: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 13: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 14: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            case 15: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
            default: {
                List list = (List) items;
                ((Number) position).intValue();
                return matches(value, list);
            }
        }
    }
}
