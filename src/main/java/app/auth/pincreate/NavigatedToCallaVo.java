/*
 * ConfigLoader value that carries one CompanyModel. equals, hashCode and toString all derive only
 * from that company, so two instances with equal companies compare equal and hash the same.
 */
package app.auth.pincreate;


import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToCallaVo implements ConfigLoader {
    public final CompanyModel company;

    public NavigatedToCallaVo(CompanyModel company) {
        // A null company is rejected here, which lets hashCode call company.hashCode directly
        // without a null check.
        Intrinsics.checkNotNullParameter(company, "company");
        this.company = company;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        NavigatedToCallaVo navigatedToCallaVo = other instanceof NavigatedToCallaVo ? (NavigatedToCallaVo) other : null;
        if (navigatedToCallaVo == null || !Intrinsics.areEqual(this.company, navigatedToCallaVo.company)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.company.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToCallaVo(company=" + this.company + ")";
    }
}
