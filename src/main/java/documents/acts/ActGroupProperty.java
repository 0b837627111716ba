/*
 * A property reference to ActGroup's getGroup, whose descriptor says it returns a String. get
 * reads that value from a given ActGroup, and ActMapper uses it to match act statuses.
 */
package documents.acts;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActGroupProperty extends PropertyReference1Impl {
   public static final ActGroupProperty INSTANCE = new ActGroupProperty(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((ActGroup) receiver).getGroup();
   }

   public ActGroupProperty(Class ownerClass, String name, String signature) {
      super(ownerClass, name, signature, 0);
   }
}
