/*
 * Default override values shared by mapping configs: serializer, deserializer and naming defaults,
 * plus mergeable and read-only defaults that the per-class lookups fall back to.
 */
package app.mapping.config;

import app.common.AddressLookupAction;
import app.common.AddressStore;
import app.mapping.defaults.BeanDefaults;
import app.mapping.defaults.StoreDefaults;
import app.mapping.introspect.PushServiceMapper;
import visibility.VisibilityConfig;

import java.io.Serializable;
import java.util.Map;

public final class ConfigOverrides implements Serializable
{
	public final Boolean defaultMergeable;
	public final Boolean defaultReadOnly;

	public Serializable defaultSerializer;

	public final Serializable defaultDeserializer;

	public final Object defaultNaming;

	/**
	 * Fixed at null, so every per-class lookup in MappingConfig falls back to its default.
	 */
	public final Map typeOverrides = null;

	// variant 1 uses the alternative set of defaults
	public ConfigOverrides(int variant) {
		// Any variant other than 1, including 0, selects AddressLookupAction.EMPTY,
		// AddressStore.DEFAULT and PushServiceMapper.DEFAULT.
		this(variant != 1 ? AddressLookupAction.EMPTY : BeanDefaults.DEFAULT,
				variant != 1 ? AddressStore.DEFAULT : StoreDefaults.DEFAULT,
				variant != 1 ? PushServiceMapper.DEFAULT : VisibilityConfig.DEFAULT);
	}

	public ConfigOverrides(Serializable defaultSerializer, Serializable defaultDeserializer, Serializable defaultNaming)  {
		this.defaultSerializer = defaultSerializer;
		this.defaultDeserializer = defaultDeserializer;
		this.defaultNaming = defaultNaming;
		// Both constructors end here, so these two defaults start null, and findFormatOverrides
		// then returns FormatOverride.EMPTY.
		defaultMergeable = null;
		defaultReadOnly = null;
	}
}
