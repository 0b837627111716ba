/*
 * Maps the completion flag to its one-letter JSON code in both directions. @JsonValue on toString
 * writes the code, and fromString matches it ignoring case, so "y" gives YES. Text that matches no
 * code throws IllegalArgumentException.
 */
package ru.lorvimex.tds.sdk.model;

import com.fasterxml.jackson.annotation.JsonValue;

import unnamed.TextHelpers;

public enum ChallengeCompletionIndicator {
	YES("Y"),
	NO("N");

	public final String jsonValue;
	
	public static ChallengeCompletionIndicator fromString(String value) {
		for (ChallengeCompletionIndicator ind: ChallengeCompletionIndicator.values()) {
			if (ind.jsonValue.equalsIgnoreCase(value)) {
				return ind;
			}
		}
		throw new IllegalArgumentException(TextHelpers.concat("Unable to create enum for value ", value));
	}
	
	ChallengeCompletionIndicator(String jsonValue) {
        this.jsonValue = jsonValue;
    }

	@Override
    @JsonValue
	public String toString() {
        return jsonValue;
    }
}
