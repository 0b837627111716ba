/*
 * Kotlin property reference to CompetitionState.bonusesText, shared as the BONUSES_TEXT instance.
 * Its get reads the field directly from a receiver cast to CompetitionState.
 */
package competition4;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BonusesTextProperty extends PropertyReference1Impl {

    public static final BonusesTextProperty BONUSES_TEXT = new BonusesTextProperty(
            CompetitionState.class,
            "bonusesText",
            "getBonusesText()Lru/selvotec/core_utils/StringResource;"
    );

    public BonusesTextProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompetitionState) obj).bonusesText;
    }
}
