/*
 * Immutable screen state that holds only a loading status, with value equality, so two states with
 * the same status compare equal.
 */
package app.requisites;

import app.support.AppUtilsKt;

import ru.selvotec.core.presentation.model.LoadingState;

public final class BankCardRequisiteCreationState {
   public final LoadingState loadingState;

   public BankCardRequisiteCreationState(LoadingState loadingState) {
      super();
      // A null status fails before any field is set.
      AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
      this.loadingState = loadingState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Statuses are compared by identity; an argument of another type, or null, is unequal.
         return !(other instanceof BankCardRequisiteCreationState) ? false : this.loadingState == ((BankCardRequisiteCreationState)other).loadingState;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the status alone, which keeps hashCode consistent with equals.
      return this.loadingState.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BankCardRequisiteCreationState(loadingState=");
      builder.append(this.loadingState);
      builder.append(')');
      return builder.toString();
   }
}
