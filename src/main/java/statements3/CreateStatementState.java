/*
 * Holds one snapshot of the create-statement form: the template, the entered values, the chosen
 * workplace and four flags. Fields are final, and reducers such as StateReducer and
 * DateRangeReducer derive new states through copy$default. equals and hashCode give value
 * semantics, so a copy with nothing replaced compares equal to its source.
 */
package statements3;

import app.support.AppUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

import unnamed.TextHelpers;

public final class CreateStatementState {
    /**
     * Result of CreateStatementViewModel.canCreateStatement. It is stored so it is computed once
     * per change, as DateRangeReducer does, rather than on each read.
     */
    public final boolean canCreateStatement;
    public final boolean isFirstLoading;
    public final boolean isRefreshing;
    public final boolean isStatementCreating;
    public final WorkplaceModel selectedWorkplace;
    public final TemplateModel template;
    /**
     * Maps a placeholder code, a file id or the author comment key to a ChallengeProgressView,
     * either a SingleValue or a DateRangeValue. It is never null and starts empty.
     */
    public final Map values;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateStatementState)) {
            return false;
        }
        CreateStatementState createStatementState = (CreateStatementState) obj;
        // All seven fields take part; nullable objects go through equalsNullable, while flags
        // compare directly.
        if (!AppUtilsKt.equalsNullable(this.template, createStatementState.template) || !AppUtilsKt.equalsNullable(this.values, createStatementState.values) || this.canCreateStatement != createStatementState.canCreateStatement || !AppUtilsKt.equalsNullable(this.selectedWorkplace, createStatementState.selectedWorkplace) || this.isStatementCreating != createStatementState.isStatementCreating || this.isRefreshing != createStatementState.isRefreshing || this.isFirstLoading != createStatementState.isFirstLoading) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in the order equals checks them; a null workplace contributes 0, so
        // states equal under equals hash alike.
        int m = org.spongycastle.crypto.digests.a_2.g(this.canCreateStatement, (this.values.hashCode() + (this.template.hashCode() * 31)) * 31, 31);
        WorkplaceModel workplaceModel = this.selectedWorkplace;
        return Boolean.hashCode(this.isFirstLoading) + org.spongycastle.crypto.digests.a_2.g(this.isRefreshing, org.spongycastle.crypto.digests.a_2.g(this.isStatementCreating, (m + (workplaceModel == null ? 0 : workplaceModel.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        boolean z = this.isFirstLoading;
        StringBuilder sb = new StringBuilder("CreateStatementState(template=");
        sb.append(this.template);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(", canCreateStatement=");
        sb.append(this.canCreateStatement);
        sb.append(", selectedWorkplace=");
        sb.append(this.selectedWorkplace);
        sb.append(", isStatementCreating=");
        sb.append(this.isStatementCreating);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isFirstLoading=");
        // appendBoolean adds the last flag and the closing bracket, giving for example ",
        // isFirstLoading=false)".
        return TextHelpers.appendBoolean(sb, z, ")");
    }

    /**
     * Only values is checked for null here; template and workplace are taken as given.
     */
    public CreateStatementState(TemplateModel template, Map values, boolean z, WorkplaceModel workplaceModel, boolean z2, boolean z3, boolean z4) {
        AppUtilsKt.checkNotNullParameter(values, "values");
        this.template = template;
        this.values = values;
        this.canCreateStatement = z;
        this.selectedWorkplace = workplaceModel;
        this.isStatementCreating = z2;
        this.isRefreshing = z3;
        this.isFirstLoading = z4;
    }

    // each set bit of i keeps the current value of the matching field instead of the argument
    public static CreateStatementState copy$default(CreateStatementState createStatementState, TemplateModel template, LinkedHashMap linkedHashMap, boolean z, WorkplaceModel workplaceModel, boolean z2, boolean z3, boolean z4, int i) {
        boolean z5;
        // Mask bits: 1 template, 2 values, 4 canCreateStatement, 8 selectedWorkplace, 16
        // isStatementCreating, 32 isRefreshing, 64 isFirstLoading. 125 keeps everything but
        // values, 123 everything but canCreateStatement, and 31 replaces only isRefreshing and
        // isFirstLoading.
        TemplateModel template2 = (i & 1) != 0 ? createStatementState.template : template;
        Map values = (i & 2) != 0 ? createStatementState.values : linkedHashMap;
        boolean z6 = (i & 4) != 0 ? createStatementState.canCreateStatement : z;
        WorkplaceModel selectedWorkplace = (i & 8) != 0 ? createStatementState.selectedWorkplace : workplaceModel;
        boolean z7 = (i & 16) != 0 ? createStatementState.isStatementCreating : z2;
        boolean z8 = (i & 32) != 0 ? createStatementState.isRefreshing : z3;
        if ((i & 64) != 0) {
            z5 = createStatementState.isFirstLoading;
        } else {
            z5 = z4;
        }
        // getClass acts as a null check on the source state.
        createStatementState.getClass();
        // Unlike the constructor, a copy insists on a non-null template.
        AppUtilsKt.checkNotNullParameter(template2, "template");
        AppUtilsKt.checkNotNullParameter(values, "values");
        return new CreateStatementState(template2, values, z6, selectedWorkplace, z7, z8, z5);
    }
}
