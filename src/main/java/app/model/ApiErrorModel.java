/*
 * An error response carrying a title, a detail, a list of per-field validation errors and a
 * numeric code. equals, hashCode and toString use all four values in the order title, detail,
 * fields, code.
 */
package app.model;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import java.util.ArrayList;
import java.util.List;

public final class ApiErrorModel {
    public final int code;
    public final String detail;
    public final List<ValidationErrorFieldModel> fields;
    public final String title;

    /**
     * Takes the code first although it comes last everywhere else; the list is stored as passed,
     * so later changes to it are visible through fields.
     */
    public ApiErrorModel(int i, String str, String str2, ArrayList arrayList) {
        this.title = str;
        this.detail = str2;
        this.fields = arrayList;
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorModel)) {
            return false;
        }
        ApiErrorModel apiErrorModel = (ApiErrorModel) obj;
        // title, detail and fields may each be null and are compared null-safely; fields match
        // element by element under the List contract, and code matches numerically.
        return AppUtilsKt.equalsNullable(this.title, apiErrorModel.title) && AppUtilsKt.equalsNullable(this.detail, apiErrorModel.detail) && AppUtilsKt.equalsNullable(this.fields, apiErrorModel.fields) && this.code == apiErrorModel.code;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.detail;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.fields;
        if (list != null) {
            i = list.hashCode();
        }
        // Nulls contribute 0. Example: title, detail and fields all null with code 400 give ((0 *
        // 31 + 0) * 31 + 0) * 31 + 400 = 400.
        return Integer.hashCode(this.code) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiErrorModel(title=");
        sb.append(this.title);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", code=");
        return a_2.o(sb, this.code, ")");
    }
}
