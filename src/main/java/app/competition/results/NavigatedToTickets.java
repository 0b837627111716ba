/*
 * Value carrying the non-null list of tickets passed on navigation. Equality, hash and string form
 * are all taken from that list.
 */
package app.competition.results;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class NavigatedToTickets {
   public final List tickets;

   public NavigatedToTickets(List tickets) {
      // Checking for null here lets hashCode call tickets.hashCode() without a null test of its
      // own.
      AppUtilsKt.checkNotNullParameter(tickets, "tickets");
      this.tickets = tickets;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NavigatedToTickets)) {
         return false;
      } else {
         NavigatedToTickets event = (NavigatedToTickets)other;
         if(!AppUtilsKt.areEqual(this.tickets, event.tickets)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.tickets.hashCode();
   }

   @Override
   public final String toString() {
      return TextHelpers.appendList(new StringBuilder("NavigatedToTickets(tickets="), this.tickets, ")");
   }
}
