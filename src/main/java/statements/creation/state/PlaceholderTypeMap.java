/*
 * Lookup table from PlaceholderType ordinal to a switch case number, filled once when the class
 * loads: DATE, DATE_RANGE, TEXT, NUMBER and INPUT map to 1 through 5.
 */
package statements.creation.state;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;

public abstract class PlaceholderTypeMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_statements_impl$statementtemplates$domain$model$PlaceholderType;

    static {
        // Sized to the enum's constant count at runtime, so any constant not listed keeps 0.
        int[] mapping = new int[PlaceholderType.values().length];
        // If a listed constant does not exist, NoSuchFieldError is caught, that slot stays 0, and
        // later entries still fill.
        try {
            mapping[PlaceholderType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.DATE_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.INPUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_statements_impl$statementtemplates$domain$model$PlaceholderType = mapping;
    }
}
