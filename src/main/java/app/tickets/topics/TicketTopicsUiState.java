/*
 * Immutable UI state holding the ticket topic list. Equality, hashing and text output all depend
 * only on items.
 */
package app.tickets.topics;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

import builders.FormParts;

public final class TicketTopicsUiState {
	public final List items;

	/**
	 * Takes the builder list type and stores it as a plain List. A null argument fails the
	 * parameter check.
	 */
	public TicketTopicsUiState(FormParts items) {
		AppUtilsKt.checkNotNullParameter(items, "items");
		this.items = items;
	}

	@Override
	public final int hashCode() {
		return this.items.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TicketTopicsUiState)) {
			return false;
		}
		// equalsNullable compares the two lists, so two states with equal item lists are equal.
		if (!AppUtilsKt.equalsNullable(this.items, ((TicketTopicsUiState) obj).items)) {
			return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("TicketTopicsUiState(items=");
		// Produces "TicketTopicsUiState(items=...)", with the list appended by TextHelpers.
		return TextHelpers.appendList(sb, this.items, ")");
	}
}
