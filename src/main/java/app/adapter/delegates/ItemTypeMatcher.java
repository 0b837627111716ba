/*
 * Decides from an adapter item's runtime class whether one delegate handles it. Kind 0 accepts
 * RequisiteBankSelectionItem, kind 1 accepts RequisiteHeadingItem, and every other kind accepts
 * RequisiteSwitchItem. invoke unpacks its three arguments and passes the item and payload list to
 * matches.
 */
package app.adapter.delegates;

import app.support.AppUtilsKt;

import requisite.RequisiteBankSelectionItem;
import requisite.RequisiteHeadingItem;
import requisite.RequisiteSwitchItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.function.TernaryFunction;

public final class ItemTypeMatcher extends Lambda implements TernaryFunction {

    public final int kind;

    public ItemTypeMatcher(final int i) {
        super(3);
        this.kind = i;
    }

    /**
     * The answer rests only on instanceof, so a null item gives false and a subclass of the target
     * type gives true. The list is only handed to checkNotNullParameter.
     */
    public final Boolean matches(final Object item, final List list) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return item instanceof RequisiteBankSelectionItem;
            case 1:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return item instanceof RequisiteHeadingItem;
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return item instanceof RequisiteSwitchItem;
        }
    }

    @Override
    public final Object invoke(Object item, Object payloads, Object position) {
        switch (this.kind) {
            case 0:
                {
                    // position is cast to Number before matches runs, so a position of another
                    // type throws ClassCastException and a null one throws NullPointerException.
                    List list = (List)payloads;
                    ((Number)position).intValue();
                    return matches(item, list);
                }
            case 1:
                {
                    List list = (List)payloads;
                    ((Number)position).intValue();
                    return matches(item, list);
                }
            default:
                {
                    List list = (List)payloads;
                    ((Number)position).intValue();
                    return matches(item, list);
                }
        }
    }
}
