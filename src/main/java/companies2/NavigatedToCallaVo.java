/*
 * Event carrying the company to open next; the constructor rejects a null company, and two events
 * are equal exactly when their companies are equal.
 */
package companies2;


import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToCallaVo implements CompaniesEvent {
    public final CompanyModel company;

    public NavigatedToCallaVo(CompanyModel companyModel) {
        Intrinsics.checkNotNullParameter(companyModel, "company");
        this.company = companyModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCallaVo)) {
            return false;
        }
        return Intrinsics.areEqual(this.company, ((NavigatedToCallaVo) obj).company);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both rely only on company.
        return this.company.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToCallaVo(company=" + this.company + ')';
    }
}
