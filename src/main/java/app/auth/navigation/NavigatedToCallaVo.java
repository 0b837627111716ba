/*
 * Navigation event carrying the CompanyModel to open. Two events are equal when their companies
 * are, and the hash is the company's own.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCallaVo implements NavigationEvent {
  public final CompanyModel company;

  public NavigatedToCallaVo(CompanyModel company) {
    // Null is rejected at construction, so hashCode and toString can use company without a null
    // check.
    AppUtilsKt.checkNotNullParameter(company, "company");
    this.company = company;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToCallaVo)) {
      return false;
    }
    NavigatedToCallaVo other = (NavigatedToCallaVo) obj;
    if (!AppUtilsKt.equalsNullable(this.company, other.company)) {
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
    // The text inside the parentheses comes from CompanyModel's own toString.
    return "NavigatedToCallaVo(company=" + this.company + ")";
  }
}
