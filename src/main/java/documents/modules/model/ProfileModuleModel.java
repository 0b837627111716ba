/*
 * Immutable module model with a title, an active flag and an edit flag, whose type is always
 * Pending.INSTANCE. equals and hashCode use title, isActive, type and canEdit in that order, and
 * toString prints all four.
 */
package documents.modules.model;

import app.document.state.FlowState;
import app.document.state.Pending;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module whose flow state is always Pending (the profile row). canEdit is separate from isActive, and both take part
 * in equality and the hash.
 */
public final class ProfileModuleModel implements ModuleModel {
    public final boolean canEdit;
    public final boolean isActive;
    public final FlowState type;
    public final String title;

    public ProfileModuleModel(String title, boolean isActive, boolean canEdit) {
        // One shared state object is used by every instance, so the type check in equals is always
        // true between two ProfileModuleModels.
        Pending loading = Pending.INSTANCE;
        // title is not null-checked. A null title compares safely through areEqual, but hashCode
        // then throws NullPointerException.
        this.title = title;
        this.isActive = isActive;
        this.type = loading;
        this.canEdit = canEdit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Returns false for null and for other ModuleModel classes.
        if (!(object instanceof ProfileModuleModel)) {
            return false;
        }
        object = (ProfileModuleModel)object;
        if (!Intrinsics.areEqual(this.title, ((ProfileModuleModel)object).getTitle())) {
            return false;
        }
        // The class is final, so these getters return the other instance's fields unchanged.
        if (this.isActive != ((ProfileModuleModel)object).isActive()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((ProfileModuleModel)object).getType())) {
            return false;
        }
        // Two profiles with the same title and activity but different canEdit are unequal.
        return this.canEdit == ((ProfileModuleModel)object).canEdit;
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
        // Title times 31 and isActive go through g first, and the type hash is then added.
        int activeHash = org.spongycastle.crypto.digests.a_2.g(this.isActive, this.title.hashCode() * 31, 31);
        int typeHash = this.type.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping canEdit moves the
        // hash by 6 while all other inputs stay the same.
        return Boolean.hashCode(this.canEdit) + (activeHash + typeHash) * 31;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProfileModuleModel(title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", type=");
        stringBuilder.append((Object)this.type);
        stringBuilder.append(", canEdit=");
        // canEdit comes last, matching its place in equals and hashCode.
        stringBuilder.append(this.canEdit);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
