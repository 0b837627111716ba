package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.support.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import ui.items.ApplicationItem;

import util.Lazies;

/**
 * Pads only rows whose item, as the position lookup gives it, is an operation row (ApplicationItem:
 * the balance details' operations). All other rows keep the base offsets. The contacts list's role
 * stands in ExternalSpacingDecoration.
 */
public final class SpacingDecoration extends e1_2 {
   public final int bottomSpace;
   public final Function1<? super Integer, ?> positionLookup;
   public final int leftSpace;
   public final int rightSpace;
   public final int topSpace;

   /**
    * Spacing is in dp and is converted to pixels on every call: 16 left and right, 8 top and
    * bottom.
    */
   public SpacingDecoration(Function1<? super Integer, ?> positionLookup) {
      this.positionLookup = positionLookup;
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
      // The lookup runs on every call, so the decision follows the current list. A removed row
      // (no position) falls to the default offsets.
      Object item = position == RecyclerView.NO_POSITION ? null : this.positionLookup.invoke(position);
      if (item instanceof ApplicationItem) {
         outRect.set(Lazies.dpToPx(this.leftSpace), Lazies.dpToPx(this.topSpace), Lazies.dpToPx(this.rightSpace), Lazies.dpToPx(this.bottomSpace));
      } else {
         super.a(outRect, view, parent, state);
      }
   }
}
