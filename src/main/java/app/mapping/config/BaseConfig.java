/*
 * Holds the two inputs every mapping configuration derives its answers from: a shared
 * introspection bundle and a long bitmask of MapperFeature flags. Queries read the mask to pick
 * behaviour, such as whether annotations are consulted, and hand type work to the bundle's type
 * factory and descriptor cache. Subclasses supply the per-class override, format and visibility
 * lookups. resolveJavaType chains constructType into resolveTypeInfo, which reuses a cached entry
 * when one exists.
 */
package app.mapping.config;

import app.common.FormatOverride;
import app.mapping.introspect.AddressFormState;
import app.mapping.introspect.AddressLookupAction;
import app.mapping.introspect.CheckPermissionContinuation;
import app.mapping.introspect.NoopAnnotationIntrospector;
import app.mapping.introspect.TypeContext;
import app.mapping.introspect.VisibilityChecker;
import app.mapping.type.KeyFileStorage;

import com.fasterxml.jackson.core.o_2;
import com.fasterxml.jackson.databind.MapperFeature;

import java.io.Serializable;
import java.util.Objects;

public abstract class BaseConfig implements AddressLookupAction, Serializable
{
	/**
	 * The copy constructor passes this bundle on unchanged, so derived configs share the same
	 * introspector, type factory and cache.
	 */
	public final AddressStateFlow annotationIntrospector;

	/**
	 * Bitmask of enabled MapperFeature values; it is final, so changing features means building a
	 * new config.
	 */
	public final long featureFlags;

	static
	{
		app.common.AddressLookupAction lookupAction = app.common.AddressLookupAction.EMPTY;
		FormatOverride formatOverride = FormatOverride.EMPTY;
	}

	/**
	 * Derives a config that shares base's bundle but uses a new flag set.
	 */
	public BaseConfig(BaseConfig base, long flags)
	{
		annotationIntrospector = base.annotationIntrospector;
		featureFlags = flags;
	}

	public BaseConfig(AddressStateFlow annotationIntrospector, long flags)
	{
		this.annotationIntrospector = annotationIntrospector;
		featureFlags = flags;
	}

	// combines the masks of all constants that are enabled by default
	public static int collectEnumFlags(Class enumClass)
	{
		// getEnumConstants returns null for a non-enum class, so reading its length would throw,
		// and each constant must implement ConfigFeature or the cast fails. Example: masks 1, 2
		// and 4, with the first and third enabled by default, give 5.
		Enum[] config = (Enum[])enumClass.getEnumConstants();
		int length = config.length;
		int flags = 0;
		for (int i = 0; i < length; i++) {
			ConfigFeature feature = (ConfigFeature)config[i];
			boolean isEnabled = feature.enabledByDefault();
			if (isEnabled) {
				flags |= feature.getMask();
			}
		}
		return flags;
	}

	public final boolean canOverrideAccessModifiers()
	{
		return MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS.enabledIn(featureFlags);
	}

	public final KeyFileStorage constructType(Class cls)
	{
		return annotationIntrospector.typeFactory.resolve(cls);
	}

	public final o_2 getAnnotationIntrospector()
	{
		// With USE_ANNOTATIONS off, the no-op introspector is returned in place of the configured
		// one.
		if (MapperFeature.USE_ANNOTATIONS.enabledIn(featureFlags)) {
			return annotationIntrospector.introspector;
		}
		return NoopAnnotationIntrospector.INSTANCE;
	}

	public final void requireDescriptorCache()
	{
		Objects.requireNonNull(annotationIntrospector);
	}

	public abstract ConfigLoader findConfigOverride(Class valueType);

	public abstract FormatOverride findFormatOverrides(Class config);

	public abstract VisibilityChecker findVisibilityChecker(Class baseType, TypeContext config);

	public final AddressFormState resolveJavaType(Class valueClass)
	{
		return resolveTypeInfo(constructType(valueClass));
	}

	public final AddressFormState resolveTypeInfo(KeyFileStorage javaType)
	{
		AddressStateFlow stateFlow = annotationIntrospector;
		// The bundle's cache must be set before type info can be resolved; a null cache throws
		// here, before any lookup.
		CheckPermissionContinuation continuation = (CheckPermissionContinuation)stateFlow.cache;
		Objects.requireNonNull(continuation);
		// A cached entry for this type and config is returned as is; otherwise a new one is built
		// from the type, this config and a fresh continuation.
		AddressFormState existing = CheckPermissionContinuation.findCached(javaType, this);
		return existing == null ?
				AddressFormState.create(javaType, this, CheckPermissionContinuation.create(this, javaType, this)) :
				existing;
	}
}
