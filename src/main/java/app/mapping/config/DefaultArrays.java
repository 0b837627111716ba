/*
 * Shared fixed arrays used as default values, plus a method that builds a serializer factory
 * seeded with no serializers.
 */
package app.mapping.config;

import app.mapping.callbacks.ChallengeCallbackRegistry;
import app.mapping.store.SessionStore;
import app.mapping.util.SerializerFactory;
import app.support.AppUtilsKt;

import java.io.Serializable;

public final class DefaultArrays implements Serializable
{
	public static final SessionStore[] EMPTY_SERIALIZERS;
	public static final AppUtilsKt[] EMPTY_ANNOTATIONS;
	/**
	 * Unlike the other three arrays, this one holds one freshly built instance instead of being
	 * zero-length.
	 */
	public static final app.mapping.modules.AddressStateFlow[] EMPTY_MODULES = { new app.mapping.modules.AddressStateFlow() };
	public static final ChallengeCallbackRegistry[] EMPTY_VALUE_INSTANTIATORS;

	static
	{
		EMPTY_SERIALIZERS = new SessionStore[0];
		EMPTY_ANNOTATIONS = new AppUtilsKt[0];
		EMPTY_VALUE_INSTANTIATORS = new ChallengeCallbackRegistry[0];
	}

	public SerializerFactory createDefaultFactory() {
		// Passes the shared empty array, so the new factory starts with no serializers.
		return new SerializerFactory(EMPTY_SERIALIZERS);
	}
}
