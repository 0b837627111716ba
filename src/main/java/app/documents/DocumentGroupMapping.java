/*
 * Lookup table from DocumentGroup ordinal to the numbers 1 to 4 for the four listed groups, filled
 * once when the class loads; every other ordinal keeps 0.
 */
package app.documents;

import ru.selvotec.core.domain.entity.DocumentGroup;

// Maps each DocumentGroup ordinal to its switch case index.
public abstract class DocumentGroupMapping {
    public static final int[] $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup;

    static {
        int[] iArr = new int[DocumentGroup.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError that leaves only its own slot at 0.
        try {
            iArr[DocumentGroup.PENDING_EMPLOYEE_SIGNATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DocumentGroup.PENDING_COMPANY_SIGNATURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DocumentGroup.SIGNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DocumentGroup.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup = iArr;
    }
}
