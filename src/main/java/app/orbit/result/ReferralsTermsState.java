/*
 * Immutable holder of the referral terms list, where equality and hash follow the list, so two
 * states with equal lists are interchangeable.
 */
package app.orbit.result;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class ReferralsTermsState {
    public final List terms;

    public ReferralsTermsState(List list) {
        this.terms = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsTermsState)) {
            return false;
        }
        ReferralsTermsState other = (ReferralsTermsState) obj;
        // The comparison goes to AppUtilsKt.equalsNullable, so list content decides, not list
        // identity.
        if (!AppUtilsKt.equalsNullable(this.terms, other.terms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the list, which keeps it in step with equals for equal lists.
        return this.terms.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReferralsTermsState(terms=");
        // The text begins with "ReferralsTermsState(terms=", and TextHelpers.appendList is given
        // the list and the closing ")".
        return TextHelpers.appendList(sb, this.terms, ")");
    }
}
