/*
 * Acts as a three-argument Kotlin function: invoke forwards the element and the list to matches,
 * which tests the element's class according to kind. Kind 0 matches TextItem, 1 ImageItem, 2
 * HeaderItem, 3 FooterItem, and any other value ShimmerItem.
 */
package ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import items.FooterItem;
import items.HeaderItem;
import items.ImageItem;
import items.ShimmerItem;
import items.TextItem;

// Checks, by kind, whether an adapter item has the model type of the matching delegate.
public final class ModelTypeMatcher extends Lambda implements Function3 {
    /**
     * Set once in the constructor, so each instance always tests for the same one model class.
     */
    public final int kind;

    public ModelTypeMatcher(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * The result depends only on obj's class; list must be non-null or the check throws, and a
     * null obj gives false for every kind.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TextItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ImageItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof HeaderItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof FooterItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ShimmerItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // Every branch forwards the same way; the choice by kind is made again inside matches.
        switch (i) {
            case 0:
                return matches(obj, list);
            case 1:
                return matches(obj, list);
            case 2:
                return matches(obj, list);
            case 3:
                return matches(obj, list);
            default:
                return matches(obj, list);
        }
    }
}
