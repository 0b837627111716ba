/*
 * Chat list entry holding an id, a text and a time, with all fields final. messageId is not a
 * separate input: the constructor stores id in it, so getMessageId always returns id. equals,
 * hashCode and toString still include messageId, and matchesContent pairs entries of this type by
 * id alone.
 */
package app.chat;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;
import unnamed.TextHelpers;

public final class ChatCompanionMessageItem implements ChatItem, ItemMatcher {
   public final String id;
   public final String text;
   public final String time;
   public final String messageId;

   /**
    * time is not checked and may be passed as null. The third check tests id again under the name
    * messageId, since messageId is taken from id.
    */
   public ChatCompanionMessageItem(String id, String text, String time) {
      AppUtilsKt.checkNotNullParameter(id, "id");
      AppUtilsKt.checkNotNullParameter(text, "text");
      AppUtilsKt.checkNotNullParameter(id, "messageId");
      this.id = id;
      this.text = text;
      this.time = time;
      this.messageId = id;
   }

   @Override
   public boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public boolean matchesContent(ItemMatcher other) {
      // A change in text or time still leaves this true, because only the type and id are
      // compared.
      return other instanceof ChatCompanionMessageItem && AppUtilsKt.equalsNullable(((ChatCompanionMessageItem)other).id, this.id);
   }

   @Override
   public String getMessageId() {
      return this.messageId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ChatCompanionMessageItem)) {
         return false;
      } else {
         ChatCompanionMessageItem other = (ChatCompanionMessageItem)o;
         if (!AppUtilsKt.equalsNullable(this.id, other.id)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.text, other.text)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.time, other.time)) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.messageId, other.messageId);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from id.hashCode() * 31, folds in text and then time, and adds
      // messageId.hashCode() last. Since messageId equals id, the id string enters the hash twice.
      return this.messageId.hashCode() + h7_2.c(this.time, h7_2.c(this.text, this.id.hashCode() * 31, 31), 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ChatCompanionMessageItem(id=");
      builder.append(this.id).append(", text=").append(this.text).append(", time=").append(this.time).append(", messageId=");
      return TextHelpers.appendTwo(builder, this.messageId, ")");
   }
}
