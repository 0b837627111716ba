/*
 * Immutable module model that carries a ModuleLegalFormModel, with its type fixed at
 * Completed.INSTANCE. The constructor always sets isError to false, so instances built here differ
 * only by title, isActive and legalForm. equals, hashCode and toString each cover all five fields
 * in the same order.
 */
package documents.modules.model;

import app.document.state.Completed;
import app.document.state.FlowState;
import kotlin.jvm.internal.Intrinsics;

public final class LegalFormModuleModel implements ModuleModel {
    public final boolean isActive;
    /**
     * Fixed at false by the only constructor, yet it still takes part in equals, hashCode and
     * toString.
     */
    public final boolean isError;
    public final FlowState type;
    public final ModuleLegalFormModel legalForm;
    public final String title;

    /**
     * Neither title nor the legal form is null-checked; a null in either makes hashCode throw
     * NullPointerException.
     */
    public LegalFormModuleModel(String title, boolean isActive, ModuleLegalFormModel moduleLegalFormModel) {
        Completed completed = Completed.INSTANCE;
        this.title = title;
        this.isActive = isActive;
        this.type = completed;
        this.legalForm = moduleLegalFormModel;
        this.isError = false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // null and other classes give false.
        if (!(object instanceof LegalFormModuleModel)) {
            return false;
        }
        object = (LegalFormModuleModel)object;
        if (!Intrinsics.areEqual(this.title, ((LegalFormModuleModel)object).getTitle())) {
            return false;
        }
        if (this.isActive != ((LegalFormModuleModel)object).isActive()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((LegalFormModuleModel)object).getType())) {
            return false;
        }
        // Delegates to ModuleLegalFormModel.equals, so two forms with the same value and title
        // count as equal.
        if (!Intrinsics.areEqual(this.legalForm, ((LegalFormModuleModel)object).legalForm)) {
            return false;
        }
        // The flag is compared last, after the cheaper identity and field checks have already
        // passed.
        return this.isError == ((LegalFormModuleModel)object).isError;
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
        // Starts from title and isActive, then typeHash is added to that result before multiplying
        // by 31.
        int activeHash = org.spongycastle.crypto.digests.a_2.g(this.isActive, this.title.hashCode() * 31, 31);
        int typeHash = this.type.hashCode();
        int legalFormHash = this.legalForm.hashCode();
        // With isError false, Boolean.hashCode gives 1237, so the result is 1237 + ((activeHash +
        // typeHash) * 31 + legalFormHash) * 31.
        return Boolean.hashCode(this.isError) + ((activeHash + typeHash) * 31 + legalFormHash) * 31;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LegalFormModuleModel(title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", type=");
        stringBuilder.append((Object)this.type);
        stringBuilder.append(", legalForm=");
        // The nested model prints through its own toString, for example
        // ModuleLegalFormModel(value=2, title=A).
        stringBuilder.append((Object)this.legalForm);
        stringBuilder.append(", isError=");
        stringBuilder.append(this.isError);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
