/*
 * Immutable module model for a row with a nullable link, whose type is always Failed.INSTANCE.
 * equals compares title, isActive, type and then link, and hashCode combines the same four fields,
 * so two models that differ only in link are unequal.
 */
package documents.modules.model;

import app.document.state.Failed;
import app.document.state.FlowState;
import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSupportModuleModel implements ModuleModel {
    public final boolean isActive;
    public final FlowState type;
    public final String link;
    public final String title;

    public FeedbackSupportModuleModel(String title, boolean isActive, String link) {
        // The shared state object makes the type check in equals true for any two instances of
        // this class.
        Failed failed = Failed.INSTANCE;
        this.title = title;
        this.isActive = isActive;
        this.type = failed;
        // link may be null; equals and hashCode both handle that case.
        this.link = link;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // null and other classes return false here.
        if (!(object instanceof FeedbackSupportModuleModel)) {
            return false;
        }
        object = (FeedbackSupportModuleModel)object;
        if (!Intrinsics.areEqual(this.title, ((FeedbackSupportModuleModel)object).getTitle())) {
            return false;
        }
        if (this.isActive != ((FeedbackSupportModuleModel)object).isActive()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((FeedbackSupportModuleModel)object).getType())) {
            return false;
        }
        // areEqual treats two null links as equal, and a null link as unequal to any non-null
        // link.
        return Intrinsics.areEqual(this.link, ((FeedbackSupportModuleModel)object).link);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final FlowState getType() {
        return this.type;
    }

    public final int hashCode() {
        // title must be non-null, or title.hashCode() throws NullPointerException.
        int activeHash = org.spongycastle.crypto.digests.a_2.g(this.isActive, this.title.hashCode() * 31, 31);
        int typeHash = this.type.hashCode();
        String link = this.link;
        int linkHash;
        // A null link contributes 0, so with no link the result is (activeHash + typeHash) * 31 +
        // 0.
        if (link == null) {
            linkHash = 0;
        } else {
            linkHash = link.hashCode();
        }
        // The running sum is multiplied by 31 before the link hash is added, so the link term
        // cannot cancel the first terms by plain addition.
        return (activeHash + typeHash) * 31 + linkHash;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FeedbackSupportModuleModel(title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", type=");
        stringBuilder.append((Object)this.type);
        stringBuilder.append(", link=");
        // The end of the text is built by TextHelpers.appendTwo from the link and the closing
        // parenthesis.
        return TextHelpers.appendTwo(stringBuilder, this.link, ")");
    }
}
