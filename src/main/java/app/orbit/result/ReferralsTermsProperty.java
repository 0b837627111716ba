/*
 * Reflective property reference to ReferralsTermsState.terms, shared through the TERMS singleton.
 */
package app.orbit.result;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReferralsTermsProperty extends PropertyReference1Impl {
    public static final ReferralsTermsProperty TERMS = new ReferralsTermsProperty(ReferralsTermsState.class, "terms", "getTerms()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // Because of the cast, any object other than a ReferralsTermsState throws
        // ClassCastException here.
        return ((ReferralsTermsState) obj).terms;
    }

    public ReferralsTermsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
