/*
 * Immutable value with a title, a service type and a flag saying whether the company can be
 * changed, with equality, hashing and text over all three fields. The getters hand back the same
 * fields under other names: getCompanyName returns title, getPosition returns serviceType and
 * isMultiCompanyAvailable returns canChange.
 */
package app.company.model;


import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyInfo {
    public final boolean canChange;
    public final String serviceType;
    public final String title;

    /**
     * Default value: empty title and service type, change not allowed; any two defaults are equal.
     */
    public CompanyInfo() {
        this("", "", false);
    }

    /** The company's name, as the taxi home reads it. */
    public final String getCompanyName() {
        return title;
    }

    /** The user's position in the company (the toolbar's second line). */
    public final String getPosition() {
        return serviceType;
    }

    /** Whether the company can be changed for another. */
    public final boolean isMultiCompanyAvailable() {
        return canChange;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyInfo)) {
            return false;
        }
        CompanyInfo companyInfo = (CompanyInfo) other;
        return Intrinsics.areEqual(this.title, companyInfo.title) && Intrinsics.areEqual(this.serviceType, companyInfo.serviceType) && this.canChange == companyInfo.canChange;
    }

    public int hashCode() {
        // The hash uses the same three fields that equals compares: title's hash times 31 goes
        // with serviceType into h7_2.c, and the flag's hash is added.
        return Boolean.hashCode(this.canChange) + h7_2.c(this.serviceType, this.title.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("CompanyInfo(title=");
        sb2.append(this.title);
        sb2.append(", serviceType=");
        sb2.append(this.serviceType);
        sb2.append(", canChange=");
        return TextHelpers.appendBoolean(sb2, this.canChange, ")");
    }

    public CompanyInfo(String title, String serviceType, boolean canChange) {
        // A null for either string fails here, which is why hashCode can call title.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.title = title;
        this.serviceType = serviceType;
        this.canChange = canChange;
    }
}
