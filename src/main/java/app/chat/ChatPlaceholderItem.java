/*
 * Stateless entry offered as one shared instance. matchesItem accepts any other item, while
 * matchesContent accepts only another ChatPlaceholderItem.
 */
package app.chat;

import app.context3.ItemMatcher;

public final class ChatPlaceholderItem implements ItemMatcher {
   public static final ChatPlaceholderItem instance = new ChatPlaceholderItem();

   @Override
   public boolean matchesItem(ItemMatcher other) {
      return true;
   }

   @Override
   public boolean matchesContent(ItemMatcher other) {
      return other instanceof ChatPlaceholderItem;
   }
}
