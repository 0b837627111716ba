/*
 * Builds a table from DocumentGroup ordinals to the case numbers 1 to 4 once, when the class first
 * loads, so a switch can index it by ordinal.
 */
package app.documents.signing;

import ru.selvotec.core.domain.entity.DocumentGroup;

// maps enum ordinals to switch labels
public abstract class DocumentGroupSwitchMap {
   public static final int[] $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup;

   static {
      // Sized from values(), so any constant not listed keeps 0 and matches no case.
      int[] mapping = new int[DocumentGroup.values().length];
      // Each store has its own try, so a constant missing at run time raises NoSuchFieldError and
      // skips only that entry.
      try {
         mapping[DocumentGroup.PENDING_EMPLOYEE_SIGNATURE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DocumentGroup.PENDING_COMPANY_SIGNATURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DocumentGroup.SIGNED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DocumentGroup.REJECTED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup = mapping;
   }
}
