/*
 * Immutable module model whose active flag is fixed at true and whose type is the Additional state
 * the caller passes in. equals, hashCode and toString cover the same three fields: title, isActive
 * and type.
 */
package documents.modules.model;

import app.document.state.Additional;
import app.document.state.FlowState;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalModuleModel implements ModuleModel {
    public final boolean isActive;
    public final FlowState type;
    public final String title;

    public AdditionalModuleModel(String title, Additional type) {
        // Throws on a null title. type is not checked, so a null type is accepted here, but
        // hashCode then throws NullPointerException.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        // Fixed at true, so two instances differ only by title and type.
        this.isActive = true;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Also false for null, because instanceof fails on null.
        if (!(object instanceof AdditionalModuleModel)) {
            return false;
        }
        object = (AdditionalModuleModel)object;
        if (!Intrinsics.areEqual(this.title, ((AdditionalModuleModel)object).getTitle())) {
            return false;
        }
        if (this.isActive != ((AdditionalModuleModel)object).isActive()) {
            return false;
        }
        // areEqual handles null on either side, so equals works even when type is null.
        return Intrinsics.areEqual(this.type, ((AdditionalModuleModel)object).getType());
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
        // Hash inputs are title, isActive and type, the same fields that equals compares. Title is
        // multiplied by 31, passed with isActive through g, and the hash of type is added.
        return this.type.hashCode() + org.spongycastle.crypto.digests.a_2.g(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AdditionalModuleModel(title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", type=");
        stringBuilder.append((Object)this.type);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
