/*
 * Signing-key record holding a numeric key id plus the owner's id, three name parts and company,
 * each checked non-null. Construction also builds a KeyOwner from the same owner fields. That
 * KeyOwner plays no part in equals, hashCode or toString, which all use the six stored fields in
 * one fixed order.
 */
package app.sign.keys;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.feature_documents_api.domain.model.KeyOwner;

import unnamed.TextHelpers;

public final class SignKeyEntity {
    public final long keyId;
    public final String ownerFirstName;
    public final String ownerId;
    public final String ownerMiddleName;
    public final String ownerLastName;
    public final String ownerCompany;
    public final KeyOwner keyOwner;

    /**
     * The id is the last parameter but is stored as keyId, which comes first in equals, hashCode
     * and toString.
     */
    public SignKeyEntity(String ownerFirstName, String ownerId, String ownerMiddleName, String ownerLastName, String ownerCompany, long id) {
        AppUtilsKt.checkNotNullParameter(ownerFirstName, "ownerFirstName");
        AppUtilsKt.checkNotNullParameter(ownerId, "ownerId");
        AppUtilsKt.checkNotNullParameter(ownerMiddleName, "ownerMiddleName");
        AppUtilsKt.checkNotNullParameter(ownerLastName, "ownerLastName");
        AppUtilsKt.checkNotNullParameter(ownerCompany, "ownerCompany");
        this.keyId = id;
        this.ownerFirstName = ownerFirstName;
        this.ownerId = ownerId;
        this.ownerMiddleName = ownerMiddleName;
        this.ownerLastName = ownerLastName;
        this.ownerCompany = ownerCompany;
        this.keyOwner = new KeyOwner(ownerId, ownerFirstName, ownerMiddleName, ownerLastName, ownerCompany);
    }

    /**
     * Checks the cheap keyId comparison first, then the owner strings in declaration order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignKeyEntity)) {
            return false;
        }
        SignKeyEntity signKeyEntity = (SignKeyEntity) obj;
        if (this.keyId != signKeyEntity.keyId) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.ownerFirstName, signKeyEntity.ownerFirstName)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.ownerId, signKeyEntity.ownerId)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.ownerMiddleName, signKeyEntity.ownerMiddleName)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.ownerLastName, signKeyEntity.ownerLastName)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.ownerCompany, signKeyEntity.ownerCompany);
    }

    /**
     * Folds the fields in the order equals checks them. It starts from the key id's hash times 31
     * and passes each string, the running value and 31 to h7_2.c, with the company's hash added
     * last.
     */
    @Override
    public final int hashCode() {
        return this.ownerCompany.hashCode() + h7_2.c(this.ownerLastName, h7_2.c(this.ownerMiddleName, h7_2.c(this.ownerId, h7_2.c(this.ownerFirstName, Long.hashCode(this.keyId) * 31, 31), 31), 31), 31);
    }

    /**
     * Prints keyId under the label id=, then each owner field in equals order, and leaves out
     * keyOwner.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignKeyEntity(id=");
        sb.append(this.keyId);
        sb.append(", ownerFirstName=");
        sb.append(this.ownerFirstName);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", ownerMiddleName=");
        sb.append(this.ownerMiddleName);
        sb.append(", ownerLastName=");
        sb.append(this.ownerLastName);
        sb.append(", ownerCompany=");
        return TextHelpers.appendTwo(sb, this.ownerCompany, ")");
    }
}
