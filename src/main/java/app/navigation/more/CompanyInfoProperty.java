/*
 * Singleton property reference that reads companyInfo from a PageState. get casts its receiver, so
 * any other type throws ClassCastException.
 */
package app.navigation.more;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
   public static final CompanyInfoProperty instance;

   public Object get(Object receiver) {
      return ((PageState)receiver).companyInfo;
   }

   public CompanyInfoProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   static {
      // Gives reflection the property name and JVM getter signature; flags are 0.
      CompanyInfoProperty property = new CompanyInfoProperty(PageState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");
      instance = property;
   }
}
