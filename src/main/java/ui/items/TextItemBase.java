/*
 * Common base for text items that stores a StringResource. Subclasses can override getText to
 * return their own field in place of the stored one.
 */
package ui.items;

import ru.selvotec.core_utils.StringResource;

public abstract class TextItemBase {
    public final StringResource text;

    public TextItemBase(StringResource text) {
        this.text = text;
    }

    public StringResource getText() {
        return this.text;
    }
}
