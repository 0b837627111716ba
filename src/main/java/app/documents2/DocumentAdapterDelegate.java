/*
 * One lambda class stands in for several adapter-delegate callbacks, and kind selects the body.
 * Kinds 0, 2, 3 and 5 turn a parent ViewGroup into a LayoutInflater, while kinds 1 and 4 bind a
 * view-binding scope. The shared static instances each fix one kind. invoke(Object) dispatches on
 * that kind and casts its argument to match.
 */
package app.documents2;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import app.adapters.ExternalStateBinder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.function.UnaryFunction;

import app.ui.delegates2.AdapterBindingScope;

public final class DocumentAdapterDelegate extends Lambda implements UnaryFunction {
   public static final DocumentAdapterDelegate agentInflater = new DocumentAdapterDelegate(0);
   public static final DocumentAdapterDelegate binder = new DocumentAdapterDelegate(4);
   public static final DocumentAdapterDelegate documentBinder = new DocumentAdapterDelegate(5);
   public static final DocumentAdapterDelegate documentInflater = new DocumentAdapterDelegate(3);
   public static final DocumentAdapterDelegate groupBinder = new DocumentAdapterDelegate(1);
   public static final DocumentAdapterDelegate infoRowInflater = new DocumentAdapterDelegate(2);
   // Selects which lambda body runs.
   public final int kind;

   public DocumentAdapterDelegate(int kind) {
      super(1);
      this.kind = kind;
   }

   /**
    * Every branch makes the same call, so the result does not depend on kind. The two strings are
    * the parameter name and the expression text handed to the helper.
    */
   public final LayoutInflater inflate(ViewGroup parent) {
      switch(this.kind) {
      case 0:
         return h7_2.g(parent, "parent", "from(parent.context)");
      case 2:
         return h7_2.g(parent, "parent", "from(parent.context)");
      case 3:
         return h7_2.g(parent, "parent", "from(parent.context)");
      default:
         return h7_2.g(parent, "parent", "from(parent.context)");
      }
   }

   /**
    * Kind 1 binds with ExternalStateBinder variant 22, and every other kind uses 23. Through
    * invoke(Object) only kinds 1 and 4 reach here, so in practice kind 4 gets 23.
    */
   public final void invoke(AdapterBindingScope scope) {
      switch(this.kind) {
      case 1:
         AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
         scope.bind(new ExternalStateBinder(scope, 22));
         break;
      default:
         AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
         scope.bind(new ExternalStateBinder(scope, 23));
      }
   }

   @Override
   public final Object invoke(Object argument) {
      // Inflating kinds return the inflater and binding kinds return Unit, so the lambda yields a
      // value in every case.
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         return this.inflate((ViewGroup)argument);
      case 1:
         this.invoke((AdapterBindingScope)argument);
         return unit;
      case 2:
         return this.inflate((ViewGroup)argument);
      case 3:
         return this.inflate((ViewGroup)argument);
      case 4:
         this.invoke((AdapterBindingScope)argument);
         return unit;
      default:
         return this.inflate((ViewGroup)argument);
      }
   }
}
