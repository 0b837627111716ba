/*
 * A TextItemBase that holds a text, with a shared EMPTY instance built from
 * StringResource.Empty.INSTANCE.
 */
package ui.items;

import ru.selvotec.core_utils.StringResource;

public final class EmptyTextItem extends TextItemBase {
    public static final EmptyTextItem EMPTY = new EmptyTextItem(StringResource.Empty.INSTANCE);

    public EmptyTextItem(StringResource text) {
        super(text);
    }
}
