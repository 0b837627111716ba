/*
 * Immutable value holder that pairs a document list with a flag for the paging indicator.
 * Equality, hashing and text output all use both fields, in the manner of a data class.
 */
package documentsui;

import app.support.AppUtilsKt;

import java.util.List;

public final class DocumentsUiMapperParams {
   public final List documents;
   public final boolean isLoadingWithPagingIndicator;

   public DocumentsUiMapperParams(List documents, boolean isLoadingWithPagingIndicator) {
      this.documents = documents;
      this.isLoadingWithPagingIndicator = isLoadingWithPagingIndicator;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentsUiMapperParams)) {
         return false;
      } else {
         DocumentsUiMapperParams params = (DocumentsUiMapperParams)other;
         // The lists are compared through the equalsNullable helper, and only when they match is
         // the flag checked.
         if (!AppUtilsKt.equalsNullable(this.documents, params.documents)) {
            return false;
         } else {
            return this.isLoadingWithPagingIndicator == params.isLoadingWithPagingIndicator;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the list hash h and the flag hash as 31*h + 1231 when the flag is true, or 31*h +
      // 1237 when it is false. It calls hashCode directly on documents.
      return Boolean.hashCode(this.isLoadingWithPagingIndicator) + this.documents.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "DocumentsUiMapperParams(documents=" + this.documents + ", isLoadingWithPagingIndicator=" + this.isLoadingWithPagingIndicator + ")";
   }
}
