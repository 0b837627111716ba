package app.company.model;

import androidx.recyclerview.widget.DiffUtil;

import app.context3.ItemMatcher;

/**
 * Both items must be ItemMatcher or the casts fail. a defers to matchesItem, b to matchesContent.
 */
public final class DocumentDiffCallback extends DiffUtil.ItemCallback {

   public static final DocumentDiffCallback INSTANCE = new DocumentDiffCallback();


   @Override
   public final boolean a(Object oldItem, Object newItem) {
      return ((ItemMatcher)oldItem).matchesItem((ItemMatcher)newItem);
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
      return ((ItemMatcher)oldItem).matchesContent((ItemMatcher)newItem);
   }
}
