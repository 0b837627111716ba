package documents.modules.model;

import app.document.state.Cancelled;
import app.document.state.FlowState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable module model whose type is always Cancelled.INSTANCE. The caller supplies only title
 * and isActive, and equality, hashing and toString work over title, isActive and type.
 */
public final class ContactsModuleModel implements ModuleModel {
    public final boolean isActive;
    public final FlowState type;
    public final String title;

    public ContactsModuleModel(String title, boolean isActive) {
        // Every instance shares this one state object, so the type comparison in equals is true
        // for any two instances.
        Cancelled cancelled = Cancelled.INSTANCE;
        // title is not null-checked. A null title still compares through areEqual, but hashCode
        // then throws NullPointerException.
        this.title = title;
        this.isActive = isActive;
        this.type = cancelled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Returns false for null and for any other ModuleModel type, even one with the same title.
        if (!(object instanceof ContactsModuleModel)) {
            return false;
        }
        object = (ContactsModuleModel)object;
        if (!Intrinsics.areEqual(this.title, ((ContactsModuleModel)object).getTitle())) {
            return false;
        }
        // The class is final, so isActive() here returns the other instance's field unchanged.
        if (this.isActive != ((ContactsModuleModel)object).isActive()) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ContactsModuleModel)object).getType());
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
        // Uses the same fields in the same order as equals, so instances with equal title and flag
        // produce the same inputs.
        return this.type.hashCode() + org.spongycastle.crypto.digests.a_2.g(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ContactsModuleModel(title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", type=");
        // The state object is printed through its own toString.
        stringBuilder.append((Object)this.type);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
