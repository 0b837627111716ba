/*
 * Single-argument function that casts its argument to a ViewGroup and returns whatever h7_2.g
 * produces for that parent and two label strings.
 */
package news2;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

public final class NewsItemBindingFactory extends Lambda implements UnaryFunction {
   public static final NewsItemBindingFactory INSTANCE = new NewsItemBindingFactory(1);

   public NewsItemBindingFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object parent) {
      // An argument that is not a ViewGroup throws ClassCastException here.
      return h7_2.g((ViewGroup) parent, "parent", "from(parent.context)");
   }
}
