/*
 * Builds an EnumEntries list over all PushServiceType constants once, when the class is
 * initialized, and keeps it in a static field.
 */
package app.push2;

import ru.selvotec.core_push_api.PushServiceType;

public abstract class PushServiceTypeEntries {
    public static final kotlin.enums.EnumEntries pushServiceTypes;

    static {
        pushServiceTypes = kotlin.enums.EnumEntriesKt.enumEntries(PushServiceType.values());
    }
}
