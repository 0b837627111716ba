/*
 * Extends the base mapping configuration with a subtype resolver, mix-in resolver, root-name
 * lookup, naming strategy, view, attributes and a ConfigOverrides instance, and answers per-class
 * questions from them. Each lookup first checks the overrides' per-class map and then falls back
 * to defaults. The visibility lookup also narrows the default checker for each disabled
 * auto-detect feature and then lets the annotation introspector adjust it. Configs are immutable:
 * withoutFeatures clears bits and calls the subclass's withFeatureFlags to build the copy, which
 * the copy constructor fills from its base.
 */
package app.mapping.config;

import app.common.AddressFormState;
import app.common.AddressLookupAction;
import app.common.FormatOverride;
import app.common.FormatShape;
import app.mapping.events.DefaultLocationDataEvent;
import app.mapping.introspect.PushServiceMapper;
import app.mapping.introspect.SubtypeResolver;
import app.mapping.introspect.TypeContext;
import app.mapping.introspect.VisibilityChecker;
import app.mapping.location.LocationDataEvent;
import app.mapping.type.RequisiteFormViewModel;
import app.mapping.util.TextGroupState;
import app.mapping.util.TypeUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect$Visibility;
import com.fasterxml.jackson.core.o_2;
import com.fasterxml.jackson.databind.MapperFeature;

import java.util.Map;
import java.util.Objects;

public abstract class MappingConfig extends BaseConfig
{
	/**
	 * Starting mask for configs built by the from-scratch constructor.
	 */
	public static final long defaultFeatureMask = MapperFeature.collectLongDefaults();

	// auto-detection features that affect the visibility checker
	public static final long visibilityFeatureMask = MapperFeature.AUTO_DETECT_FIELDS.getLongMask() |
			MapperFeature.AUTO_DETECT_GETTERS.getLongMask() |
			MapperFeature.AUTO_DETECT_IS_GETTERS.getLongMask() |
			MapperFeature.AUTO_DETECT_SETTERS.getLongMask() |
			MapperFeature.AUTO_DETECT_CREATORS.getLongMask();

	public final SubtypeResolver subtypeResolver;

	public final LocationDataEvent mixInResolver;

	public final TextGroupState rootNameLookup;

	public final RequisiteFormViewModel propertyNamingStrategy;

	public final Class viewType;

	/**
	 * The from-scratch constructor sets this to SendTokenContinuation.DEFAULT; the copy
	 * constructor shares base's.
	 */
	public final MessageState attributes;

	public final ConfigOverrides overrides;

	@Override
	public final Class resolveSubtype(Class target)
	{
		return subtypeResolver.resolve(target);
	}

	@Override
	public final ConfigLoader findConfigOverride(Class valueClass)
	{
		// A null map and a missing key both lead to Gradle.EMPTY, so this never returns null.
		Map typeOverrides = overrides.typeOverrides;
		ConfigLoader config;
		if (typeOverrides == null) {
			config = null;
		} else {
			config = (ConfigLoader)typeOverrides.get(valueClass);
		}
		return config == null ? Gradle.EMPTY : config;
	}

	@Override
	public final FormatOverride findFormatOverrides(Class valueClass)
	{
		final ConfigOverrides base = overrides;
		Map typeOverrides = base.typeOverrides;
		if (typeOverrides != null) {
			ConfigLoader config = (ConfigLoader)typeOverrides.get(valueClass);
		}
		// Only the read-only default decides the result: null gives FormatOverride.EMPTY,
		// otherwise a new format with shape ANY carries that Boolean.
		Boolean readOnly = base.defaultReadOnly;
		FormatOverride format;
		if (readOnly == null) {
			format = FormatOverride.EMPTY;
		} else {
			boolean enabled = readOnly.booleanValue();
			format = new FormatOverride("", null, null, null, null, FormatShape.ANY, Boolean.valueOf(enabled));
		}
		return format;
	}

	@Override
	public final VisibilityChecker findVisibilityChecker(Class valueClass, TypeContext config)
	{
		// Basic types skip the feature narrowing and start from the BASIC checker.
		boolean basicType = TypeUtils.isBasicType(valueClass);
		ConfigOverrides base = overrides;
		VisibilityChecker checker;
		if (basicType) {
			checker = PushServiceMapper.BASIC;
		} else {
			// The naming default is the starting checker; whenever one of the features below is
			// disabled it must be a PushServiceMapper, or the cast fails.
			checker = (VisibilityChecker)base.defaultNaming;
			long flags = featureFlags;
			long mask = visibilityFeatureMask;
			// only adjusted when some auto-detection feature is disabled
			if ((flags & mask) != mask) {
				// Each disabled feature forces its visibility to NONE; because the requested value
				// is always NONE, the DEFAULT branch is never taken. A new checker is built only
				// when the value differs, so a setting that is already NONE keeps the same
				// instance. Example: fields and setters disabled set fieldVisibility and
				// setterVisibility to NONE and keep the other three.
				PushServiceMapper result;
				if (!MapperFeature.AUTO_DETECT_FIELDS.enabledIn(flags)) {
					JsonAutoDetect$Visibility visibility = JsonAutoDetect$Visibility.NONE;
					result = (PushServiceMapper)checker;
					checker = result;
					Objects.requireNonNull(checker);
					JsonAutoDetect$Visibility resolved = visibility == JsonAutoDetect$Visibility.DEFAULT ?
							PushServiceMapper.DEFAULT.fieldVisibility : visibility;
					if (result.fieldVisibility != resolved) {
						checker = new PushServiceMapper(result.getterVisibility, result.isGetterVisibility, result.setterVisibility, result.creatorVisibility, resolved);
					}
				}
				if (!MapperFeature.AUTO_DETECT_GETTERS.enabledIn(flags)) {
					JsonAutoDetect$Visibility visibility = JsonAutoDetect$Visibility.NONE;
					result = (PushServiceMapper)checker;
					checker = result;
					Objects.requireNonNull(checker);
					JsonAutoDetect$Visibility resolved = visibility == JsonAutoDetect$Visibility.DEFAULT ?
							PushServiceMapper.DEFAULT.getterVisibility : visibility;
					if (result.getterVisibility != resolved) {
						checker = new PushServiceMapper(resolved, result.isGetterVisibility, result.setterVisibility, result.creatorVisibility, result.fieldVisibility);
					}
				}
				if (!MapperFeature.AUTO_DETECT_IS_GETTERS.enabledIn(flags)) {
					JsonAutoDetect$Visibility visibility = JsonAutoDetect$Visibility.NONE;
					result = (PushServiceMapper)checker;
					checker = result;
					Objects.requireNonNull(checker);
					JsonAutoDetect$Visibility resolved = visibility == JsonAutoDetect$Visibility.DEFAULT ?
							PushServiceMapper.DEFAULT.isGetterVisibility : visibility;
					if (result.isGetterVisibility != resolved) {
						checker = new PushServiceMapper(result.getterVisibility, resolved, result.setterVisibility, result.creatorVisibility, result.fieldVisibility);
					}
				}
				if (!MapperFeature.AUTO_DETECT_SETTERS.enabledIn(flags)) {
					JsonAutoDetect$Visibility visibility = JsonAutoDetect$Visibility.NONE;
					result = (PushServiceMapper)checker;
					checker = result;
					Objects.requireNonNull(checker);
					JsonAutoDetect$Visibility resolved = visibility == JsonAutoDetect$Visibility.DEFAULT ?
							PushServiceMapper.DEFAULT.setterVisibility : visibility;
					if (result.setterVisibility != resolved) {
						checker = new PushServiceMapper(result.getterVisibility, result.isGetterVisibility, resolved, result.creatorVisibility, result.fieldVisibility);
					}
				}
				if (!MapperFeature.AUTO_DETECT_CREATORS.enabledIn(flags)) {
					JsonAutoDetect$Visibility visibility = JsonAutoDetect$Visibility.NONE;
					result = (PushServiceMapper)checker;
					checker = result;
					Objects.requireNonNull(checker);
					JsonAutoDetect$Visibility resolved = visibility == JsonAutoDetect$Visibility.DEFAULT ?
							PushServiceMapper.DEFAULT.creatorVisibility : visibility;
					if (result.creatorVisibility != resolved) {
						checker = new PushServiceMapper(result.getterVisibility, result.isGetterVisibility, result.setterVisibility, resolved, result.fieldVisibility);
					}
				}
			}
		}
		// This runs after the narrowing, so the introspector receives the narrowed checker and may
		// return a different one.
		o_2 introspector = getAnnotationIntrospector();
		if (introspector != null) {
			checker = introspector.b(config, checker);
		}
		Map typeOverrides = base.typeOverrides;
		// When a per-class override exists, the checker must be a non-null PushServiceMapper, or
		// the cast or the null check throws.
		if ((typeOverrides == null ? null : (ConfigLoader)typeOverrides.get(valueClass)) != null) {
			checker = (PushServiceMapper)checker;
			Objects.requireNonNull(checker);
		}
		return checker;
	}

	public final AddressFormState getDefaultPropertyInclusion(Class baseType, TypeContext config)
	{
		o_2 introspector = getAnnotationIntrospector();
		AddressFormState fallback = null;
		AddressFormState base;
		if (introspector == null) {
			base = null;
		} else {
			// The result is the introspector's inclusion for this context, or null when no
			// introspector is present.
			base = introspector.T(config);
		}
		Map typeOverrides = overrides.typeOverrides;
		if (typeOverrides != null) {
			ConfigLoader override = (ConfigLoader)typeOverrides.get(baseType);
		}
		AddressFormState defaultInclusion = AddressFormState.DEFAULT;
		return base != null ? base : fallback;
	}

	public final AddressLookupAction getDefaultSetterInfo()
	{
		// The cast fails unless the serializer default is an AddressLookupAction; the variant
		// constructor stores AddressLookupAction.EMPTY or BeanDefaults.DEFAULT here.
		return (AddressLookupAction)overrides.defaultSerializer;
	}

	public final MappingConfig withoutFeatures(MapperFeature... features)
	{
		int length = features.length;
		// Example: flags 0b1011 with a feature of mask 0b0010 removed give 0b1001 and a new
		// config; if every given bit was already clear, this same instance is returned.
		long bits = featureFlags;
		long newBits = bits;
		for (int i = 0; i < length; i++) {
			newBits &= ~features[i].getLongMask();
		}
		if (newBits == bits) {
			return this;
		}
		return withFeatureFlags(newBits);
	}

	public MappingConfig(MappingConfig base, long featureFlags)
	{
		// Shares every resolver, the attributes and the overrides with base; only the feature
		// flags differ.
		super(base, featureFlags);
		subtypeResolver = base.subtypeResolver;
		mixInResolver = base.mixInResolver;
		rootNameLookup = base.rootNameLookup;
		propertyNamingStrategy = base.propertyNamingStrategy;
		viewType = base.viewType;
		attributes = base.attributes;
		overrides = base.overrides;
	}

	public MappingConfig(AddressStateFlow annotationIntrospector, DefaultLocationDataEvent mixIn, SubtypeResolver subtypeResolver, TextGroupState rootNames, ConfigOverrides configOverrides)
	{
		// A from-scratch config starts with the default feature mask, no naming strategy and no
		// view.
		super(annotationIntrospector, MappingConfig.defaultFeatureMask);
		this.subtypeResolver = subtypeResolver;
		mixInResolver = mixIn;
		rootNameLookup = rootNames;
		propertyNamingStrategy = null;
		viewType = null;
		attributes = SendTokenContinuation.DEFAULT;
		overrides = configOverrides;
	}

	/**
	 * withoutFeatures calls this only when the flags actually changed.
	 */
	public abstract MappingConfig withFeatureFlags(long flags);
}
