/*
 * Immutable pair of e-mail text and show flag, compared by value; EmailInputView renders it.
 */
package app.email;

import app.support.AppUtilsKt;

public final class EmailState {
   public final String email;
   public final boolean isShow;

   public EmailState(String email, boolean isShow) {
      this.email = email;
      this.isShow = isShow;
   }

   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof EmailState)) {
            return false;
         }

         EmailState state = (EmailState)other;
         // The e-mail is compared null-safely, so two null e-mails with the same flag are equal.
         if(!AppUtilsKt.equalsNullable(this.email, state.email) || this.isShow != state.isShow) {
            return false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      int emailHash = 0;
      String value = this.email;
      if(value != null) {
         emailHash = value.hashCode();
      }

      int showHash;
      if(this.isShow) {
         showHash = 1231;
      } else {
         showHash = 1237;
      }

      // Consistent with equals: a null e-mail counts as 0 and the flag adds Boolean's 1231 or
      // 1237, so (null, true) hashes to 1231.
      return showHash + emailHash * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("State(email=");
      builder.append(this.email);
      builder.append(", isShow=");
      builder.append(this.isShow);
      builder.append(")");
      return builder.toString();
   }
}
