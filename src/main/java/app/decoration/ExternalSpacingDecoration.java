/*
 * Gives RecyclerView rows their offsets. The row's adapter position indexes into the list that
 * itemsProvider supplies, and a row whose item there is a ContactItem gets fixed padding. Every
 * other row keeps the superclass offsets, including a row whose lookup gives null.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.dispatch.ItemsSupplier;
import app.function.NullaryFunction;
import app.support.AppUtilsKt;

import collections.ListExtensions;

import contacts.ContactItem;

import java.util.List;

import ui.Lazies;

/**
 * The spacing decoration's contacts role, which no file constructs.
 *
 * Pads only rows whose item is a ContactItem. All other rows keep the base offsets.
 */
final class ExternalSpacingDecoration extends e1_2 {
   /**
    * Padding in dp, turned into pixels on each call: 8 at the top and bottom, 16 at the left and
    * right.
    */
   public final int bottomSpace;
   public final NullaryFunction itemsProvider;
   public final int leftSpace;
   public final int rightSpace;
   public final int topSpace;

   ExternalSpacingDecoration(ItemsSupplier itemsProvider) {
      this.itemsProvider = itemsProvider;
      this.topSpace = 8;
      this.bottomSpace = 8;
      this.leftSpace = 16;
      this.rightSpace = 16;
   }

   @Override
   public final void a(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      AppUtilsKt.checkNotNullParameter(outRect, "outRect");
      AppUtilsKt.checkNotNullParameter(view, "view");
      AppUtilsKt.checkNotNullParameter(parent, "parent");
      AppUtilsKt.checkNotNullParameter(state, "state");
      int position = parent.getChildAdapterPosition(view);
      // The supplier is invoked on every call, so the current list is used rather than one
      // captured at construction.
      if (ListExtensions.getOrNull((List)this.itemsProvider.invoke(), position) instanceof ContactItem) {
         outRect.set(Lazies.dpToPx(this.leftSpace), Lazies.dpToPx(this.topSpace), Lazies.dpToPx(this.rightSpace), Lazies.dpToPx(this.bottomSpace));
      } else {
         super.a(outRect, view, parent, state);
      }
   }
}
