package app.company.model;

import androidx.recyclerview.widget.DiffUtil;

import app.context3.ItemMatcher;

/**
 * Both items must be ItemMatcher or the casts fail. Contents are the same when matchesItem holds
 * (the items' equality), and items are the same when matchesContent holds (their identity).
 */
public final class DocumentDiffCallback extends DiffUtil.ItemCallback {

   public static final DocumentDiffCallback INSTANCE = new DocumentDiffCallback();


   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((ItemMatcher)oldItem).matchesItem((ItemMatcher)newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((ItemMatcher)oldItem).matchesContent((ItemMatcher)newItem);
   }
}
