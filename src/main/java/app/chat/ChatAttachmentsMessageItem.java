/*
 * Chat list entry for a message that carries attachments, with all fields final. It holds the
 * text, time, status-icon settings and styling ints. The constructor turns a bit mask into
 * defaults and null-checks id, text and the derived messageId. It fixes timeColor to
 * R.color.primaryColor because no parameter sets it. equals, hashCode and toString cover all ten
 * fields; matchesContent pairs items of this type by id alone, while matchesItem compares the
 * whole item.
 */
package app.chat;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;
import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.R;

public final class ChatAttachmentsMessageItem implements ChatItem, ItemMatcher {
   public final String id;
   public final String text;
   /**
    * time is the only String field that the constructor does not null-check.
    */
   public final String time;
   public final boolean isMessageStatusVisible;
   public final int background;
   public final int backgroundColor;
   public final int timeColor;
   public final String messageId;
   /**
    * Both status-icon fields are boxed Integers; equals compares them with equalsNullable, and
    * hashCode counts a null as 0.
    */
   public final Integer messageStatusIcon;
   public final Integer messageStatusIconColor;

   // Bits of mask choose defaults: 0x80 takes id as messageId, 0x100 and 0x200 clear the status icon values.
   public ChatAttachmentsMessageItem(String id, String text, String time, boolean isMessageStatusVisible, int background, int backgroundColor, Integer messageStatusIcon, Integer messageStatusIconColor, int mask) {
      // messageId is derived before the checks below because the not-null check tests this derived
      // value, not a parameter. No parameter supplies another messageId, so without bit 0x80 it is
      // id as well. Example: mask 0x180 (0x80 | 0x100) gives messageId = id and no status icon, and
      // keeps messageStatusIconColor as passed.
      String messageId;
      if ((mask & 128) != 0) {
         messageId = id;
      } else {
         messageId = id;
      }

      AppUtilsKt.checkNotNullParameter(id, "id");
      AppUtilsKt.checkNotNullParameter(text, "text");
      AppUtilsKt.checkNotNullParameter(messageId, "messageId");
      // Example: mask 0x200 keeps messageStatusIcon as passed but stores null for
      // messageStatusIconColor, whatever colour argument was given.
      Integer statusIcon = (mask & 256) != 0 ? null : messageStatusIcon;
      Integer statusIconColor = (mask & 512) != 0 ? null : messageStatusIconColor;
      this.id = id;
      this.text = text;
      this.time = time;
      this.isMessageStatusVisible = isMessageStatusVisible;
      this.background = background;
      this.backgroundColor = backgroundColor;
      // This value is the same for every instance, so equals still compares it but it never tells
      // two items of this class apart.
      this.timeColor = R.color.primaryColor;
      this.messageId = messageId;
      this.messageStatusIcon = statusIcon;
      this.messageStatusIconColor = statusIconColor;
   }

   @Override
   public boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public boolean matchesContent(ItemMatcher other) {
      // Only the id decides a match here, so changes in text, time or icons still leave this true.
      return other instanceof ChatAttachmentsMessageItem && AppUtilsKt.equalsNullable(((ChatAttachmentsMessageItem)other).id, this.id);
   }

   @Override
   public String getMessageId() {
      return this.messageId;
   }

   @Override
   public boolean equals(Object o) {
      // Checks run in field declaration order: primitives use ==, while Strings and Integers use
      // equalsNullable. The first mismatch returns false.
      if (this == o) {
         return true;
      } else if (!(o instanceof ChatAttachmentsMessageItem)) {
         return false;
      } else {
         ChatAttachmentsMessageItem other = (ChatAttachmentsMessageItem)o;
         if (!AppUtilsKt.equalsNullable(this.id, other.id)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.text, other.text)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.time, other.time)) {
            return false;
         } else if (this.isMessageStatusVisible != other.isMessageStatusVisible) {
            return false;
         } else if (this.background != other.background) {
            return false;
         } else if (this.backgroundColor != other.backgroundColor) {
            return false;
         } else if (this.timeColor != other.timeColor) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.messageId, other.messageId)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.messageStatusIcon, other.messageStatusIcon)) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.messageStatusIconColor, other.messageStatusIconColor);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is built in steps. It starts from id.hashCode() * 31, then folds in text, time,
      // the boolean, background, backgroundColor, timeColor and messageId through the nested
      // helpers. Finally it adds the icon hash, multiplies by 31 and adds the icon-colour hash,
      // with each null counted as 0.
      int idHash = this.id.hashCode() * 31;
      int combined = h7_2.c(this.messageId, a_2.a(this.timeColor, a_2.a(this.backgroundColor, a_2.a(this.background, a_2.g(this.isMessageStatusVisible, h7_2.c(this.time, h7_2.c(this.text, idHash, 31), 31), 31), 31), 31), 31), 31);
      int withIcon = (combined + (this.messageStatusIcon == null ? 0 : this.messageStatusIcon.hashCode())) * 31;
      Integer iconColor = this.messageStatusIconColor;
      int iconColorHash = iconColor == null ? 0 : iconColor.hashCode();
      return withIcon + iconColorHash;
   }

   @Override
   public String toString() {
      // Lists every field in declaration order inside ChatAttachmentsMessageItem(...).
      return "ChatAttachmentsMessageItem(id=" + this.id + ", text=" + this.text + ", time=" + this.time + ", isMessageStatusVisible=" + this.isMessageStatusVisible + ", background=" + this.background + ", backgroundColor=" + this.backgroundColor + ", timeColor=" + this.timeColor + ", messageId=" + this.messageId + ", messageStatusIcon=" + this.messageStatusIcon + ", messageStatusIconColor=" + this.messageStatusIconColor + ')';
   }
}
