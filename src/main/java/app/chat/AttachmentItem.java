/*
 * Chat list entry for one attachment, with all fields final. It carries a title, an
 * AttachmentStatus, fileSize as a long, four int styling values and the id of the owning message.
 * equals, hashCode and toString cover all nine fields. Of the ItemMatcher methods, matchesContent
 * pairs attachments by id alone, while matchesItem compares the whole item.
 */
package app.chat;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;
import app.chat.attachment.AttachmentStatus;
import org.spongycastle.crypto.digests.a_2;
import hashing.HashCombiner;
import unnamed.TextHelpers;

public final class AttachmentItem implements ChatItem, ItemMatcher {
   public final String id;
   public final String title;
   public final AttachmentStatus status;
   /**
    * fileSize is the only long field, so hashCode folds it in through HashCombiner.combineLong
    * rather than the int helper.
    */
   public final long fileSize;
   /**
    * The four int styling values are compared with plain == and are neither checked nor
    * range-limited here.
    */
   public final int background;
   public final int backgroundColor;
   public final int subtitleTextColor;
   public final int iconColor;
   public final String messageId;

   public AttachmentItem(String id, String title, AttachmentStatus status, long fileSize, int background, int backgroundColor, int subtitleTextColor, int iconColor, String messageId) {
      // Only the four reference fields are checked, and every check runs before any field is
      // assigned; the primitives need no check.
      AppUtilsKt.checkNotNullParameter(id, "id");
      AppUtilsKt.checkNotNullParameter(title, "title");
      AppUtilsKt.checkNotNullParameter(status, "status");
      AppUtilsKt.checkNotNullParameter(messageId, "messageId");
      this.id = id;
      this.title = title;
      this.status = status;
      this.fileSize = fileSize;
      this.background = background;
      this.backgroundColor = backgroundColor;
      this.subtitleTextColor = subtitleTextColor;
      this.iconColor = iconColor;
      this.messageId = messageId;
   }

   @Override
   public boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public boolean matchesContent(ItemMatcher other) {
      // Two attachments with the same id match here even if their title, status or size differ, so
      // a status change still counts as the same entry.
      return other instanceof AttachmentItem && AppUtilsKt.equalsNullable(((AttachmentItem)other).id, this.id);
   }

   @Override
   public String getMessageId() {
      return this.messageId;
   }

   @Override
   public boolean equals(Object o) {
      // Fields are compared in declaration order, and the first mismatch returns false; messageId
      // is compared last.
      if (this == o) {
         return true;
      } else if (!(o instanceof AttachmentItem)) {
         return false;
      } else {
         AttachmentItem other = (AttachmentItem)o;
         if (!AppUtilsKt.equalsNullable(this.id, other.id)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.title, other.title)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.status, other.status)) {
            return false;
         } else if (this.fileSize != other.fileSize) {
            return false;
         } else if (this.background != other.background) {
            return false;
         } else if (this.backgroundColor != other.backgroundColor) {
            return false;
         } else if (this.subtitleTextColor != other.subtitleTextColor) {
            return false;
         } else if (this.iconColor != other.iconColor) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.messageId, other.messageId);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from id.hashCode() * 31 and nests title, status, fileSize and the four
      // ints outward, then adds messageId. It reads exactly the fields that equals compares.
      return this.messageId.hashCode() + a_2.a(this.iconColor, a_2.a(this.subtitleTextColor, a_2.a(this.backgroundColor, a_2.a(this.background, HashCombiner.combineLong(this.fileSize, (this.status.hashCode() + h7_2.c(this.title, this.id.hashCode() * 31, 31)) * 31, 31), 31), 31), 31), 31);
   }

   @Override
   public String toString() {
      // The result reads AttachmentItem(id=..., title=..., ..., messageId=...), with messageId and
      // the closing ")" passed to TextHelpers.appendTwo.
      StringBuilder builder = new StringBuilder("AttachmentItem(id=");
      builder.append(this.id).append(", title=").append(this.title).append(", status=").append(this.status).append(", fileSize=").append(this.fileSize).append(", background=").append(this.background).append(", backgroundColor=").append(this.backgroundColor).append(", subtitleTextColor=").append(this.subtitleTextColor).append(", iconColor=").append(this.iconColor).append(", messageId=");
      return TextHelpers.appendTwo(builder, this.messageId, ")");
   }
}
