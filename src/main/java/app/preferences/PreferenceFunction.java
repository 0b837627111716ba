/*
 * Function reference whose integer kind decides which call invoke makes on the bound receiver.
 * Kinds 0, 2, 4 and 6 read a boolean, int, long or string from SharedPreferences. Kinds 1, 3, 5, 7
 * and 8 put the same types into a SharedPreferences.Editor. Kind 9 sends a push token, and kind
 * 10, set only by the second constructor, reacts to an activity being created. owner, name and
 * signature supply the reflection metadata for the same kind, so they must stay in step with the
 * cases in invoke.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutines.ContextScopesKt;
import app.function.BinaryFunction;
import app.push2.PushTokenReceiverImpl;
import app.push2.TokenSendingInfo;
import app.push3.ClickSdkNotificationHandler;
import app.push3.PushDependencies;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public final class PreferenceFunction extends FunctionReferenceImpl implements BinaryFunction {
   public final int kind;

   /**
    * The first argument to super is the arity, 2, and matches the two parameters invoke takes. The
    * kind is stored so invoke can dispatch on it.
    */
   public PreferenceFunction(int kind, Object target) {
      super(2, target, owner(kind), name(kind), signature(kind), 0);
      this.kind = kind;
   }

   /**
    * This constructor uses fixed metadata and sets kind 10, which invoke handles in its default
    * branch.
    */
   public PreferenceFunction(PushDependencies dependencies) {
      super(2, dependencies, PushDependencies.class, "onActivityCreated", "onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V", 0);
      this.kind = 10;
   }

   /**
    * Kind 0 and any kind not listed fall into the default branch and report
    * SharedPreferences.getBoolean, which matches case 0 in invoke.
    */
   private static Class owner(int kind) {
      switch (kind) {
         case 1:
            return SharedPreferences.Editor.class;
         case 2:
            return SharedPreferences.class;
         case 3:
            return SharedPreferences.Editor.class;
         case 4:
            return SharedPreferences.class;
         case 5:
            return SharedPreferences.Editor.class;
         case 6:
            return SharedPreferences.class;
         case 7:
            return SharedPreferences.Editor.class;
         case 8:
            return SharedPreferences.Editor.class;
         case 9:
            return PushTokenReceiverImpl.class;
         default:
            return SharedPreferences.class;
      }
   }

   private static String name(int kind) {
      switch (kind) {
         case 1:
            return "putBoolean";
         case 2:
            return "getInt";
         case 3:
            return "putInt";
         case 4:
            return "getLong";
         case 5:
            return "putLong";
         case 6:
            return "getString";
         case 7:
            return "putString";
         case 8:
            return "putString";
         case 9:
            return "sendToken";
         default:
            return "getBoolean";
      }
   }

   private static String signature(int kind) {
      switch (kind) {
         case 1:
            return "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;";
         case 2:
            return "getInt(Ljava/lang/String;I)I";
         case 3:
            return "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;";
         case 4:
            return "getLong(Ljava/lang/String;J)J";
         case 5:
            return "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;";
         case 6:
            return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
         case 7:
            return "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;";
         case 8:
            return "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;";
         case 9:
            return "sendToken(Lru/selvotec/core_push_impl/PushTokenReceiverImpl$TokenSendingInfo;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
         default:
            return "getBoolean(Ljava/lang/String;Z)Z";
      }
   }

   /**
    * Arguments are cast to the types the kind expects. A wrong type throws ClassCastException, and
    * a null passed where a primitive boolean is needed throws NullPointerException when it is
    * unboxed.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int i = this.kind;
      Object target = this.receiver;
      switch (i) {
         case 0: {
            String key = (String)first;
            boolean value = (Boolean)second;
            return ((SharedPreferences)target).getBoolean(key, value);
         }
         case 1: {
            String key = (String)first;
            boolean value = (Boolean)second;
            return ((SharedPreferences.Editor)target).putBoolean(key, value);
         }
         case 2: {
            String key = (String)first;
            // Any Number is accepted and narrowed with intValue. For example, a Long of 4294967297
            // becomes 1.
            int value = ((Number)second).intValue();
            return ((SharedPreferences)target).getInt(key, value);
         }
         case 3: {
            String key = (String)first;
            int value = ((Number)second).intValue();
            return ((SharedPreferences.Editor)target).putInt(key, value);
         }
         case 4: {
            String key = (String)first;
            // Numbers are widened or narrowed to long, so an Integer default of 5 reads as 5L.
            long value = ((Number)second).longValue();
            return ((SharedPreferences)target).getLong(key, value);
         }
         case 5: {
            String key = (String)first;
            long value = ((Number)second).longValue();
            return ((SharedPreferences.Editor)target).putLong(key, value);
         }
         case 6: {
            String key = (String)first;
            String value = (String)second;
            // A null default is passed straight through, so a missing key returns null.
            return ((SharedPreferences)target).getString(key, value);
         }
         case 7: {
            String key = (String)first;
            String value = (String)second;
            SharedPreferences.Editor editor;
            // Both branches of this switch call putString with the same arguments, so kinds 7 and
            // 8 behave the same here.
            switch (i) {
               case 7:
                  editor = ((SharedPreferences.Editor)target).putString(key, value);
                  break;
               default:
                  editor = ((SharedPreferences.Editor)target).putString(key, value);
                  break;
            }
            return editor;
         }
         case 8: {
            String key = (String)first;
            String value = (String)second;
            SharedPreferences.Editor editor;
            switch (i) {
               case 7:
                  editor = ((SharedPreferences.Editor)target).putString(key, value);
                  break;
               default:
                  editor = ((SharedPreferences.Editor)target).putString(key, value);
                  break;
            }
            return editor;
         }
         case 9: {
            TokenSendingInfo info = (TokenSendingInfo)first;
            Continuation completion = (Continuation)second;
            // The continuation is passed through, so this returns whatever sendTokenToServer
            // returns.
            return ((PushTokenReceiverImpl)target).sendTokenToServer(info, completion);
         }
         // Kind 10 handles the activity-created callback. The bundle is not checked and may be
         // null.
         default: {
            Activity activity = (Activity)first;
            Bundle bundle = (Bundle)second;
            AppUtilsKt.checkNotNullParameter(activity, "p0");
            PushDependencies dependencies = (PushDependencies)target;
            // The handler runs in a coroutine on the dependencies' own scope, so this returns Unit
            // straight away without waiting for it to finish.
            ContextScopesKt.launch(dependencies.coroutineScope, null, null, new ClickSdkNotificationHandler(activity, dependencies, null), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
