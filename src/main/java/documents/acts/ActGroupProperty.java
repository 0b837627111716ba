package documents.acts;

import kg.q_2;

import ru.selvotec.core.domain.entity.ActGroup;

/**
 * Property reference to ActGroup.getGroup, used by ActMapper to match a group by its value.
 */
public final class ActGroupProperty extends q_2 {
   public static final ActGroupProperty INSTANCE = new ActGroupProperty(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((ActGroup) receiver).getGroup();
   }

   public ActGroupProperty(Class ownerClass, String name, String signature) {
      super(ownerClass, name, signature);
   }
}
