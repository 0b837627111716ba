/*
 * Immutable module model holding a title and an active flag, with its type fixed by the
 * constructor. Equality, hashing and toString all read title, isActive and type, in that order.
 */
package documents.modules.model;

import app.document.state.FlowState;
import app.document.state.Loading;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module whose flow state is always Loading.INSTANCE (the requisites row), so instances differ
 * only by title and isActive.
 */
public final class RequisitesModuleModel implements ModuleModel {
    public final boolean isActive;
    public final FlowState type;
    public final String title;

    public RequisitesModuleModel(String title, boolean isActive) {
        // Every instance holds the same state object, so the type comparison in equals cannot tell
        // two instances apart.
        Loading requisites = Loading.INSTANCE;
        // title is not null-checked. A null title compares through areEqual, but hashCode then
        // throws NullPointerException.
        this.title = title;
        this.isActive = isActive;
        this.type = requisites;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument or another class returns false here.
        if (!(object instanceof RequisitesModuleModel)) {
            return false;
        }
        object = (RequisitesModuleModel)object;
        if (!Intrinsics.areEqual(this.title, ((RequisitesModuleModel)object).getTitle())) {
            return false;
        }
        // The class is final, so isActive() returns the other instance's field unchanged.
        if (this.isActive != ((RequisitesModuleModel)object).isActive()) {
            return false;
        }
        // areEqual also covers a null on either side, although the constructor never stores null
        // here.
        return Intrinsics.areEqual(this.type, ((RequisitesModuleModel)object).getType());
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
        // The hash is built from the same three fields that equals compares: title times 31 and
        // isActive pass through g, and then the type hash is added.
        return this.type.hashCode() + org.spongycastle.crypto.digests.a_2.g(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RequisitesModuleModel(title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", type=");
        // The shared state object prints through its own toString.
        stringBuilder.append((Object)this.type);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
