/*
 * Singleton property reference that returns the loadingState field of a PageState receiver,
 * described to reflection as getLoadingState returning LoadingState.
 */
package app.navigation.more;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
   public static final LoadingStateProperty instance;

   public Object get(Object receiver) {
      return ((PageState)receiver).loadingState;
   }

   public LoadingStateProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   static {
      // Built once when the class loads and shared through instance.
      LoadingStateProperty property = new LoadingStateProperty(PageState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");
      instance = property;
   }
}
