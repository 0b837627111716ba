package app.navigation.more;

import kg.q_2;

/**
 * Property reference to PageState.companyInfo. get casts its receiver, so a non-PageState receiver
 * throws.
 */
public final class CompanyInfoProperty extends q_2 {
   public static final CompanyInfoProperty instance;

   public Object get(Object receiver) {
      return ((PageState)receiver).companyInfo;
   }

   public CompanyInfoProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   static {
      CompanyInfoProperty property = new CompanyInfoProperty(PageState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");
      instance = property;
   }
}
