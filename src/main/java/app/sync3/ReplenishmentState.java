/*
 * Immutable snapshot of the replenishment screen: the item list, the action button state and a
 * loading flag, with value equality over all three. copy$default builds a changed copy. The
 * property reference classes read these fields directly.
 */
package app.sync3;

import app.support.AppUtilsKt;

import java.util.List;

import ui.items.TextItemBase;

import unnamed.TextHelpers;

public final class ReplenishmentState {

   public final List items;
   public final TextItemBase buttonState;
   public final boolean isLoading;


   public ReplenishmentState(List items, TextItemBase buttonState, boolean isLoading) {
      // Both references are required; a null items or buttonState is rejected by
      // checkNotNullParameter.
      AppUtilsKt.checkNotNullParameter(items, "items");
      AppUtilsKt.checkNotNullParameter(buttonState, "buttonState");
      this.items = items;
      this.buttonState = buttonState;
      this.isLoading = isLoading;
   }

   // Copy with defaults: each set bit in mask takes that value from state instead.
   public static ReplenishmentState copy$default(ReplenishmentState state, List newItems, TextItemBase buttonState, boolean isLoading, int mask) {
      // Example: mask 5 (bits 1 and 4) keeps items and isLoading from state and takes buttonState
      // from the argument; mask 7 gives a copy equal to state.
      List list = newItems;
      if((mask & 1) != 0) {
         list = state.items;
      }

      if((mask & 2) != 0) {
         buttonState = state.buttonState;
      }

      boolean loading = (mask & 4) != 0 ? state.isLoading : isLoading;
      // These checks run after the mask is applied, so null is fine for a masked argument but
      // rejected for an unmasked one.
      AppUtilsKt.checkNotNullParameter(list, "items");
      AppUtilsKt.checkNotNullParameter(buttonState, "buttonState");
      return new ReplenishmentState(list, buttonState, loading);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof ReplenishmentState)) {
            return false;
         }

         ReplenishmentState state = (ReplenishmentState)other;
         // The list is compared through equals, so two states with equal contents in different
         // list objects are equal.
         if(!AppUtilsKt.equalsNullable(this.items, state.items) || !AppUtilsKt.equalsNullable(this.buttonState, state.buttonState) || this.isLoading != state.isLoading) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is (items*31 + buttonState)*31 + Boolean.hashCode(isLoading). For example, hashes
      // 1 and 2 with isLoading false give (31+2)*31+1237 = 2260.
      int hash = this.items.hashCode() * 31;
      hash = (this.buttonState.hashCode() + hash) * 31;
      return Boolean.hashCode(this.isLoading) + hash;
   }

   @Override
   public final String toString() {
      return TextHelpers.appendBoolean(new StringBuilder("ReplenishmentState(items=").append(this.items).append(", buttonState=").append(this.buttonState)
            .append(", isLoading="), this.isLoading, ")");
   }
}
