/*
 * Tests whether a list holds a LinkItem at a given position. It takes the list and an integer
 * position as untyped arguments and returns a boxed boolean.
 */
package app.sync3;

import app.function.BinaryFunction;
import app.listitems.LinkItem;
import app.lists.ListExtensions;
import app.support.AppUtilsKt;

import java.util.List;

public final class ActionItemPredicate extends kotlin.jvm.internal.Lambda implements BinaryFunction {

   /**
    * The arity of 2 matches the two arguments that invoke takes.
    */
   public static final ActionItemPredicate INSTANCE = new ActionItemPredicate(2);


   @Override
   public final Object invoke(Object items, Object position) {
      List list = (List)items;
      int index = ((Number)position).intValue();
      AppUtilsKt.checkNotNullParameter(list, "items");
      // If getOrNull yields null for the position, instanceof gives false.
      return ListExtensions.getOrNull(list, index) instanceof LinkItem;
   }

   public ActionItemPredicate(int arity) {
      super(arity);
   }
}
