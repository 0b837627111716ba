/*
 * Pop-up event carrying a title and a text, with value-based equality, so two events holding the
 * same strings compare equal.
 */
package requisites.popup;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class MessageGiven implements PopUpEvent {
    public final String title;
    public final String text;

    public MessageGiven(String title, String text) {
      // Both strings are required; a null fails in checkNotNullParameter before any field is set.
      AppUtilsKt.checkNotNullParameter(title, "title");
      AppUtilsKt.checkNotNullParameter(text, "text");
      this.title = title;
      this.text = text;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MessageGiven)) {
        return false;
      }
      if (!AppUtilsKt.equalsNullable(this.title, ((MessageGiven) other).title)) {
        return false;
      }
      return AppUtilsKt.equalsNullable(this.text, ((MessageGiven) other).text);
    }

    public int hashCode() {
      // Combines as the title hash times 31 plus the text hash, covering the same two fields that
      // equals compares.
      int hash = ((java.lang.Object)this.title).hashCode();
      return (hash * 31 + this.text.hashCode());
    }

    public String toString() {
      return TextHelpers.appendTwo(new StringBuilder("MessageGiven(title=").append(this.title).append(", text="), this.text, ")");
    }
}
