/*
 * Maps each transaction status to its one-letter JSON code, which @JsonValue on toString writes
 * out. fromString scans the constants in declaration order with a case-insensitive match, so "c"
 * returns CHALLENGE_REQUIRED. It throws IllegalArgumentException when no code matches.
 */
package ru.lorvimex.tds.sdk.model;

import com.fasterxml.jackson.annotation.JsonValue;

import unnamed.TextHelpers;

public enum TransactionStatus {
	AUTH_SUCCESS("Y"),
	AUTH_DENIED("N"),
	AUTH_COULD_NOT_BE_PERFORMED("U"),
	ATTEMPTS_PERFORMED("A"),
	CHALLENGE_REQUIRED("C"),
	DECOUPLED_CHALLENGE_REQUIRED("D"),
	AUTH_REJECTED("R"),
	INFORMATIONAL("I");
	
	public final String jsonValue;

	public static TransactionStatus fromString(String value) {
		for(TransactionStatus ts : TransactionStatus.values()) {
			if(ts.jsonValue.equalsIgnoreCase(value)) return ts;
		}
		throw new IllegalArgumentException(TextHelpers.concat("Unable to create enum for value ", value));
	}
	
	TransactionStatus(String jsonValue) {
    	this.jsonValue = jsonValue;
    }
	
	@Override
    @JsonValue
	public String toString() {
    	return jsonValue;
    }
}
