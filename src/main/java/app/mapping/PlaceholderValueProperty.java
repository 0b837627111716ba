package app.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;

/**
 * Reflective handle to PlaceholderType's value getter, shared through INSTANCE.
 */
public final class PlaceholderValueProperty extends PropertyReference1Impl {
   public static final PlaceholderValueProperty INSTANCE;

   static {
      INSTANCE = new PlaceholderValueProperty(PlaceholderType.class, "value", "getValue()Ljava/lang/String;");
   }

   public PlaceholderValueProperty(Class ownerClass, String name, String signature) {
      super(ownerClass, name, signature, 0);
   }

   @Override
   public final Object get(Object owner) {
      // The cast is unchecked, so any owner other than a PlaceholderType throws
      // ClassCastException.
      return ((PlaceholderType)owner).getValue();
   }
}
