/*
 * Chat list entry for a message with all fields final. It holds an id, a text, a time, a status
 * icon as a plain int and a flag for the error hint. messageId is copied from id, so getMessageId
 * returns id. equals, hashCode and toString cover all six fields; matchesContent pairs items of
 * this type by id alone, while matchesItem compares the whole item.
 */
package app.chat;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;
import org.spongycastle.crypto.digests.a_2;
import unnamed.TextHelpers;

public final class ChatUserMessageItem implements ChatItem, ItemMatcher {
   public final String id;
   public final String text;
   public final String time;
   /**
    * Unlike in ChatAttachmentsMessageItem, the status icon here is a primitive int, so it is
    * always present and compared with ==.
    */
   public final int messageStatusIcon;
   public final boolean isErrorHintVisible;
   public final String messageId;

   /**
    * Only id and text are checked, and time may be null. The third check tests id again under the
    * name messageId, because that is where messageId comes from.
    */
   public ChatUserMessageItem(String id, String text, String time, int messageStatusIcon, boolean isErrorHintVisible) {
      AppUtilsKt.checkNotNullParameter(id, "id");
      AppUtilsKt.checkNotNullParameter(text, "text");
      AppUtilsKt.checkNotNullParameter(id, "messageId");
      this.id = id;
      this.text = text;
      this.time = time;
      this.messageStatusIcon = messageStatusIcon;
      this.isErrorHintVisible = isErrorHintVisible;
      this.messageId = id;
   }

   @Override
   public boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public boolean matchesContent(ItemMatcher other) {
      return other instanceof ChatUserMessageItem && AppUtilsKt.equalsNullable(((ChatUserMessageItem)other).id, this.id);
   }

   @Override
   public String getMessageId() {
      return this.messageId;
   }

   @Override
   public boolean equals(Object o) {
      // Comparison stops at the first differing field, in declaration order, and ends with
      // messageId.
      if (this == o) {
         return true;
      } else if (!(o instanceof ChatUserMessageItem)) {
         return false;
      } else {
         ChatUserMessageItem other = (ChatUserMessageItem)o;
         if (!AppUtilsKt.equalsNullable(this.id, other.id)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.text, other.text)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.time, other.time)) {
            return false;
         } else if (this.messageStatusIcon != other.messageStatusIcon) {
            return false;
         } else if (this.isErrorHintVisible != other.isErrorHintVisible) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.messageId, other.messageId);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash runs id * 31, then text, time, messageStatusIcon and isErrorHintVisible, then
      // adds messageId.hashCode(). Every input is a field that equals compares.
      return this.messageId.hashCode() + a_2.g(this.isErrorHintVisible, a_2.a(this.messageStatusIcon, h7_2.c(this.time, h7_2.c(this.text, this.id.hashCode() * 31, 31), 31), 31), 31);
   }

   @Override
   public String toString() {
      // The output lists the fields in declaration order, with messageId and the closing ")"
      // passed to TextHelpers.appendTwo.
      StringBuilder builder = new StringBuilder("ChatUserMessageItem(id=");
      builder.append(this.id).append(", text=").append(this.text).append(", time=").append(this.time).append(", messageStatusIcon=").append(this.messageStatusIcon).append(", isErrorHintVisible=").append(this.isErrorHintVisible).append(", messageId=");
      return TextHelpers.appendTwo(builder, this.messageId, ")");
   }
}
