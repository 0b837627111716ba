package bottommenu.delegates;

import app.function.TernaryFunction;

import app.support.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;

/**
 * Three-argument predicate over an item, a list and a position. Kind 0 answers whether the item is
 * a BottomMenuSelectableItem, and any other kind answers whether it is a BottomMenuDividerItem.
 */
public final class BottomMenuItemTypeCheck extends Lambda implements TernaryFunction {

    public final int kind;
    public BottomMenuItemTypeCheck(int kind){
        super(3);
        this.kind=kind;
    }
    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        Object o1 = kind;
        switch ((int) o1){
            case 0:
                // Only the item's type decides the result. The list must still be non-null and the
                // position must be a Number, or the check or the cast throws.
                List<?> list = (List<?>) o2;
                ((Number) o3).intValue();

                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(o instanceof BottomMenuSelectableItem);
            default:
                List<?> list1 = (List<?>) o2;
                ((Number) o3).intValue();

                AppUtilsKt.checkNotNullParameter(list1, "$noName_1");
                return Boolean.valueOf(o instanceof BottomMenuDividerItem);
        }
    }
}
