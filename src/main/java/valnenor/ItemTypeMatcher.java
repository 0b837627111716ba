/*
 * Tests whether a list entry is of the one type that variant picks, as a three-argument function.
 * invoke casts its second argument to a List and its third to a Number, then passes the first
 * argument and the list to matches, which answers with an instanceof check.
 */
package valnenor;

import app.function.TernaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;

public final class ItemTypeMatcher extends Lambda implements TernaryFunction {
    // Selects which item type this instance accepts.
    public final int variant;

    public ItemTypeMatcher(int i0) {
        // The arity of 3 matches the three arguments that invoke takes.
        super(3);
        this.variant = i0;
    }

    /**
     * Variant 0 accepts SignKeyMatcherB, variant 1 accepts SignKeyMatcherA, and any other value
     * accepts SignKeyInfo. A null item matches none of them, since instanceof is false for null.
     */
    public final Boolean matches(Object item, List items) {
        int i = this.variant;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof SignKeyMatcherB);
            case 1:
                AppUtilsKt.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof SignKeyMatcherA);
            default:
                AppUtilsKt.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof SignKeyInfo);
        }
    }

    @Override
    public Object invoke(Object base, Object obj2, Object obj3) {
        int i = this.variant;
        switch (i) {
            case 0:
                int i2 = ((Number) obj3).intValue();
                List items = (List) obj2;
                return matches(base, items);
            case 1:
                int i1 = ((Number) obj3).intValue();
                List items1 = (List) obj2;
                return matches(base, items1);
            default:
                int i3 = ((Number) obj3).intValue();
                List items2 = (List) obj2;
                return matches(base, items2);
        }

    }
}
