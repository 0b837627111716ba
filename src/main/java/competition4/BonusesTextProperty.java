package competition4;

import kg.q_2;

/**
 * Property reference for CompetitionState.bonusesText. get returns the stored field unchanged.
 */
public final class BonusesTextProperty extends q_2 {

    public static final BonusesTextProperty BONUSES_TEXT = new BonusesTextProperty(
            CompetitionState.class,
            "bonusesText",
            "getBonusesText()Lru/selvotec/core_utils/StringResource;"
    );

    public BonusesTextProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompetitionState) obj).bonusesText;
    }
}
