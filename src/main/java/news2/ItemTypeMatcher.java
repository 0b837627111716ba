/*
 * Three-argument function that answers whether the first argument is a NewsItem. The list must be
 * non-null, and the position is unboxed but otherwise ignored.
 */
package news2;

import app.support.AppUtilsKt;

import java.util.List;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

import news3.NewsItem;

public final class ItemTypeMatcher extends Lambda implements TernaryFunction {
   public ItemTypeMatcher(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object item, Object items, Object position) {
      // The position may arrive as any Number box; intValue() unboxes it before the typed overload
      // is called.
      return this.invoke(item, (List)items, ((Number)position).intValue());
   }

   private Boolean invoke(Object item, List items, int position) {
      AppUtilsKt.checkNotNullParameter(items, "$noName_1");
      // A null item fails the instanceof test, so it yields false.
      boolean isNewsItem;
      if (item instanceof NewsItem) {
         isNewsItem = true;
      } else {
         isNewsItem = false;
      }

      return isNewsItem;
   }
}
