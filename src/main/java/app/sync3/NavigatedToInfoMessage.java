/*
 * Navigation event carrying an info message and a popCurrent flag, compared, hashed and printed by
 * both fields.
 */
package app.sync3;

import app.support.AppUtilsKt;

import ru.selvotec.core.presentation.model.InfoMessageModel;

public final class NavigatedToInfoMessage implements LocationDataEvent {

   public final InfoMessageModel infoMessage;
   public final boolean popCurrent;


   public NavigatedToInfoMessage(InfoMessageModel infoMessage, boolean popCurrent) {
      this.infoMessage = infoMessage;
      this.popCurrent = popCurrent;
   }

   /**
    * Short form of the constructor: popCurrent is false.
    */
   public NavigatedToInfoMessage(InfoMessageModel infoMessage) {
      this.infoMessage = infoMessage;
      this.popCurrent = false;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof NavigatedToInfoMessage) {
            NavigatedToInfoMessage event = (NavigatedToInfoMessage)other;
            // Two events match only when the messages are equal and the flags agree; a differing
            // flag alone makes them unequal.
            if(AppUtilsKt.equalsNullable(this.infoMessage, event.infoMessage) && this.popCurrent == event.popCurrent) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on infoMessage, so a null message throws here even though equals accepts
      // it. Example: a message hash of 10 with popCurrent true gives 10*31+1231 = 1541.
      int hash = this.infoMessage.hashCode() * 31;
      return Boolean.hashCode(this.popCurrent) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavigatedToInfoMessage(infoMessage=");
      builder.append(this.infoMessage);
      // The printed label is shouldPopCurrent, not the field name.
      builder.append(", shouldPopCurrent=");
      builder.append(this.popCurrent);
      builder.append(')');
      return builder.toString();
   }
}
