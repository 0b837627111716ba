/*
 * List entry wrapping a StringResource title, with a final field. It implements ItemMatcher but
 * not ChatItem, so it has no message id.
 */
package app.chat;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class ChatMessageDateItem implements ItemMatcher {
   public final StringResource title;

   public ChatMessageDateItem(StringResource title) {
      // title is the only field, and it must be non-null because hashCode calls title.hashCode()
      // directly.
      AppUtilsKt.checkNotNullParameter(title, "title");
      this.title = title;
   }

   @Override
   public boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public boolean matchesContent(ItemMatcher other) {
      // matchesContent, equals and hashCode all rest on title alone, so two entries with equal
      // titles match, compare equal and hash alike.
      return other instanceof ChatMessageDateItem && AppUtilsKt.equalsNullable(((ChatMessageDateItem)other).title, this.title);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ChatMessageDateItem)) {
         return false;
      } else {
         ChatMessageDateItem other = (ChatMessageDateItem)o;
         return AppUtilsKt.equalsNullable(this.title, other.title);
      }
   }

   @Override
   public int hashCode() {
      return this.title.hashCode();
   }

   @Override
   public String toString() {
      return h7_2.k(new StringBuilder("ChatMessageDateItem(title="), this.title, ")");
   }
}
