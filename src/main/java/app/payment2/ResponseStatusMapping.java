/*
 * Builds a lookup from each ResponseStatus ordinal to a case number from 1 to 5 for five listed
 * statuses; every other status keeps 0. Each entry is set in its own try, so a constant missing
 * from the runtime enum skips only that entry.
 */
package app.payment2;

import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;

public abstract class ResponseStatusMapping {
   public static final int[] $SwitchMap$ru$tinkoff$acquiring$sdk$models$enums$ResponseStatus;

   static {
      // The array is sized to the enum as loaded at run time, so every ordinal is a valid index.
      int[] map = new int[ResponseStatus.values().length];
      try {
         map[ResponseStatus.AUTHORIZED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ResponseStatus.CONFIRMED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[ResponseStatus.CONFIRMING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[ResponseStatus.REJECTED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[ResponseStatus.DEADLINE_EXPIRED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ru$tinkoff$acquiring$sdk$models$enums$ResponseStatus = map;
   }
}
