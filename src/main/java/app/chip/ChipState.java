package app.chip;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

/**
 * A chip of a list of choices: the value that it stands for (id), its text and whether it is
 * chosen (checked).
 */
public final class ChipState implements ItemMatcher {
    public final String id;
    public final String text;
    public final boolean checked;

    public ChipState(String id, String text, boolean checked) {
        this.id = id;
        this.text = text;
        this.checked = checked;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return other instanceof ChipState;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ChipState)) {
            return false;
        }
        ChipState chip = (ChipState) other;
        return id.equals(chip.id) && text.equals(chip.text) && checked == chip.checked;
    }

    @Override
    public final int hashCode() {
        return (id.hashCode() * 31 + text.hashCode()) * 31 + Boolean.hashCode(checked);
    }
}
