/*
 * Type tests for the statement list's adapter delegates: each instance, chosen by kind, answers
 * whether an item is an instance of one statement item class. invoke takes three arguments, casts
 * the second to List and hands the first two to matches; the List must be non-null but its
 * contents are never read, and a null item yields false. Kinds 0 to 8 each test one class, and
 * every other kind tests StatementTitleItem.
 */
package app.statements.ui;

import app.support.AppUtilsKt;

import app.function.TernaryFunction;

import feature.statements.attachments.StatementAttachmentsDividerItem;
import feature.statements.attachments.StatementAttachmentsButtonItem;
import feature.statements.attachments.StatementAttachmentsCountItem;
import feature.statements.attachments.StatementAttachmentsFileItem;
import feature.statements.attachments.StatementAttachmentsHeaderItem;
import feature.statements.attachments.StatementAttachmentsLoadingItem;
import feature.statements.attachments.StatementRejectReasonItem;
import feature.statements.attachments.StatementRowItem;
import feature.statements.attachments.StatementStatusItem;
import feature.statements.attachments.StatementTitleItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class StatementItemTypeFilter extends Lambda implements TernaryFunction {
    /**
     * Fixed at construction and chooses the item class tested; no shared instances are declared,
     * so callers construct each filter.
     */
    public final int kind;

    public StatementItemTypeFilter(int kind) {
        // Arity 3 for Kotlin's Lambda base, matching the three-argument invoke.
        super(3);
        this.kind = kind;
    }

    /**
     * Returns a boxed Boolean, never null; for example, kind 7 with a StatementRowItem and an
     * empty list gives TRUE, and with a StatementStatusItem gives FALSE.
     */
    public final Boolean matches(Object item, List list) {
        switch (kind) {
            case 0:
                // The null check runs before the type test, so a null list fails even when the
                // item would match.
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementAttachmentsDividerItem);
            case 1:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementAttachmentsButtonItem);
            case 2:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementAttachmentsCountItem);
            case 3:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementAttachmentsFileItem);
            case 4:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementAttachmentsHeaderItem);
            case 5:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementAttachmentsLoadingItem);
            case 6:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementRejectReasonItem);
            case 7:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementRowItem);
            case 8:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementStatusItem);
            // Default covers kind 9 and any other unlisted value, including negative ones.
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof StatementTitleItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return matches(obj, (List) obj2);
            case 1:
                return matches(obj, (List) obj2);
            case 2:
                return matches(obj, (List) obj2);
            case 3:
                return matches(obj, (List) obj2);
            case 4:
                return matches(obj, (List) obj2);
            case 5:
                return matches(obj, (List) obj2);
            case 6:
                return matches(obj, (List) obj2);
            case 7:
                return matches(obj, (List) obj2);
            case 8:
                return matches(obj, (List) obj2);
            default:
                return matches(obj, (List) obj2);
        }
    }
}
