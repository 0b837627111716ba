/*
 * Shared three-argument predicate that returns a Boolean telling whether a list item is an EJBlock
 * whose type is EditorJsBlockType.LINK_BUTTON.
 */
package ui.editorjs;

import app.support.AppUtilsKt;

import java.util.List;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_editorjs.data.EditorJsBlockType;

import work.upstarts.editorjskit.models.EJAbstractBlockType;
import work.upstarts.editorjskit.models.EJBlock;

public final class LinkButtonPredicate extends Lambda implements TernaryFunction {

    public static final LinkButtonPredicate INSTANCE = new LinkButtonPredicate(3);

    @Override
    public final Object invoke(Object item, Object itemsArg, Object positionArg) {
        List<?> items = (List<?>) itemsArg;
        ((Number) positionArg).intValue();
        // Both the item and the list are null-checked before any type test.
        AppUtilsKt.checkNotNullParameter(item, "item");
        AppUtilsKt.checkNotNullParameter(items, "<anonymous parameter 1>");
        EJAbstractBlockType type = null;
        // An item that is not an EJBlock skips the getType call and leaves type null.
        EJBlock block = item instanceof EJBlock ? (EJBlock) item : null;
        if (block != null) {
            type = block.getType();
        }
        // This is a reference comparison, so only that exact LINK_BUTTON instance matches, not a
        // distinct object that is merely equal to it.
        return type == EditorJsBlockType.LINK_BUTTON;
    }

    public LinkButtonPredicate(int arity) {
        super(arity);
    }
}
