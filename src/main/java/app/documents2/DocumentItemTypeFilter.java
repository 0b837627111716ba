/*
 * Three-argument predicate that tells whether an item matches, with kind choosing the accepted
 * type: 0 for DocumentAgentItem, 1 for DocumentGroupItem, 2 for DocumentInfoRowItem and any other
 * value for DownloadDocumentItem. The list must be non-null, and the position is unboxed but never
 * used. The answer depends only on the item's runtime type.
 */
package app.documents2;

import app.support.AppUtilsKt;

import java.util.List;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;

import app.counter.DocumentGroupItem;
import app.counter.DownloadDocumentItem;

public final class DocumentItemTypeFilter extends Lambda implements TernaryFunction {
   // Selects which item type this filter accepts.
   public final int kind;

   public DocumentItemTypeFilter(int kind) {
      super(3);
      this.kind = kind;
   }

   /**
    * The check uses instanceof, so a null item gives false and subclasses of the accepted type
    * also match. For example, kind 2 given a DocumentInfoRowItem returns TRUE, while the same item
    * with kind 0 returns FALSE.
    */
   public final Boolean matches(Object a, List $noName_1) {
      String paramName = "$noName_1";
      int kind = this.kind;
      boolean result = false;
      switch(kind) {
      case 0:
         AppUtilsKt.checkNotNullParameter($noName_1, paramName);
         if(a instanceof DocumentAgentItem) {
            result = true;
         }

         return Boolean.valueOf(result);
      case 1:
         AppUtilsKt.checkNotNullParameter($noName_1, paramName);
         if(a instanceof DocumentGroupItem) {
            result = true;
         }

         return Boolean.valueOf(result);
      case 2:
         AppUtilsKt.checkNotNullParameter($noName_1, paramName);
         if(a instanceof DocumentInfoRowItem) {
            result = true;
         }

         return Boolean.valueOf(result);
      default:
         AppUtilsKt.checkNotNullParameter($noName_1, paramName);
         if(a instanceof DownloadDocumentItem) {
            result = true;
         }

         return Boolean.valueOf(result);
      }
   }

   @Override
   public final Object invoke(Object item, Object items, Object position) {
      switch(this.kind) {
      case 0:
         List list = (List)items;
         ((Number)position).intValue();
         return this.matches(item, list);
      case 1:
         list = (List)items;
         ((Number)position).intValue();
         return this.matches(item, list);
      case 2:
         list = (List)items;
         ((Number)position).intValue();
         return this.matches(item, list);
      default:
         list = (List)items;
         ((Number)position).intValue();
         return this.matches(item, list);
      }
   }
}
