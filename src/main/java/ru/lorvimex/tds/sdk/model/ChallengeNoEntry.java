/*
 * Single-value enum written to JSON as "Y" through @JsonValue on toString. fromString accepts "Y"
 * in either case and throws IllegalArgumentException for anything else.
 */
package ru.lorvimex.tds.sdk.model;

import com.fasterxml.jackson.annotation.JsonValue;

import unnamed.TextHelpers;

public enum ChallengeNoEntry {
	YES("Y");

	public final String jsonValue;

	public static ChallengeNoEntry fromString(String value) {
		for (ChallengeNoEntry entry : ChallengeNoEntry.values()) {
			if (entry.jsonValue.equalsIgnoreCase(value)) {
				return entry;
			}
		}
		throw new IllegalArgumentException(TextHelpers.concat("Unable to create enum for value ", value));
	}

	ChallengeNoEntry(String jsonValue) {
		this.jsonValue = jsonValue;
	}

	@Override
	@JsonValue
	public String toString() {
		return jsonValue;
	}
}
