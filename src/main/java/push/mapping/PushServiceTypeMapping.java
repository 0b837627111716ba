/*
 * Builds a lookup from PushServiceType ordinals to the case numbers 1 to 3, used when switching on
 * the type.
 */
package push.mapping;

import ru.selvotec.core_push_api.PushServiceType;

public abstract class PushServiceTypeMapping {

	// Maps each PushServiceType ordinal to its switch case index.
	public static final int[] $SwitchMap$ru$selvotec$core_push_api$PushServiceType;

	static {
		int[] mapping = new int[PushServiceType.values().length];
		// If a constant is absent at runtime, the NoSuchFieldError is swallowed and its slot keeps
		// the default 0, so class initialisation does not fail.
		try {
			mapping[PushServiceType.FIREBASE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[PushServiceType.HUAWEI.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[PushServiceType.RU_STORE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$selvotec$core_push_api$PushServiceType = mapping;
	}
}
