/*
 * Immutable state of the payslips list: the selected payslip, the loaded items, the paging
 * position and the loading flags. Updates go through copy, whose bit mask decides for each field
 * whether the old value is kept. equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package payslips.state;

import java.util.List;

import lorvetia.LorveTia;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class PayslipsState {
    /**
     * May be null; PayslipsViewModel starts with no selection.
     */
    public final LorveTia selectedPayslip;
    /**
     * Null in the initial state, so readers must handle null as well as an empty list; equals and
     * hashCode already do.
     */
    public final List payslips;
    public final boolean payslipDownloaded;
    /**
     * Null until a page is known; PayslipsPageLoader treats null as page 1.
     */
    public final Integer page;
    /**
     * PayslipsPageLoader asks for another page only while the current page is below this value,
     * and the initial value is 0.
     */
    public final int lastPage;
    public final boolean isLoading;
    /**
     * While this is true, PayslipsPageLoader launches no further page load.
     */
    public final boolean isPageLoading;
    public final boolean isRefreshing;
    public final boolean shouldShowNoPayslipsHint;

    public PayslipsState(LorveTia selectedPayslip, List payslips, boolean payslipDownloaded, Integer page, int lastPage, boolean isLoading, boolean isPageLoading, boolean isRefreshing, boolean shouldShowNoPayslipsHint) {
        this.selectedPayslip = selectedPayslip;
        this.payslips = payslips;
        this.payslipDownloaded = payslipDownloaded;
        this.page = page;
        this.lastPage = lastPage;
        this.isLoading = isLoading;
        this.isPageLoading = isPageLoading;
        this.isRefreshing = isRefreshing;
        this.shouldShowNoPayslipsHint = shouldShowNoPayslipsHint;
    }

    // A set bit in mask keeps the old value; a cleared bit takes the argument (false for the two flags without one)
    public static PayslipsState copy(PayslipsState state, LorveTia selectedPayslip, List payslips, Integer page, int lastPage, boolean isLoading, boolean isPageLoading, boolean isRefreshing, int mask) {
        // Mask 0x1FF keeps every field. Mask 0 takes every argument and resets payslipDownloaded
        // and shouldShowNoPayslipsHint to false, so copy can never turn those two flags on.
        LorveTia newSelectedPayslip = (mask & 1) != 0 ? state.selectedPayslip : selectedPayslip;
        List newPayslips = (mask & 2) != 0 ? state.payslips : payslips;
        boolean newPayslipDownloaded = (mask & 4) != 0 ? state.payslipDownloaded : false;
        Integer newPage = (mask & 8) != 0 ? state.page : page;
        int newLastPage = (mask & 0x10) != 0 ? state.lastPage : lastPage;
        boolean newIsLoading = (mask & 0x20) != 0 ? state.isLoading : isLoading;
        boolean newIsPageLoading = (mask & 0x40) != 0 ? state.isPageLoading : isPageLoading;
        boolean newIsRefreshing = (mask & 0x80) != 0 ? state.isRefreshing : isRefreshing;
        boolean newShouldShowNoPayslipsHint = (mask & 0x100) != 0 ? state.shouldShowNoPayslipsHint : false;
        return new PayslipsState(newSelectedPayslip, newPayslips, newPayslipDownloaded, newPage, newLastPage, newIsLoading, newIsPageLoading, newIsRefreshing, newShouldShowNoPayslipsHint);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayslipsState)) {
            return false;
        }
        PayslipsState other = (PayslipsState) o;
        LorveTia otherSelectedPayslip = other.selectedPayslip;
        // Nullable references go through equalsNullable, so two nulls compare equal; the primitive
        // fields use ==.
        if (!AppUtilsKt.equalsNullable(selectedPayslip, otherSelectedPayslip)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(payslips, other.payslips)) {
            return false;
        }
        if (payslipDownloaded != other.payslipDownloaded) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(page, other.page)) {
            return false;
        }
        if (lastPage != other.lastPage) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (isPageLoading != other.isPageLoading) {
            return false;
        }
        if (isRefreshing != other.isRefreshing) {
            return false;
        }
        return shouldShowNoPayslipsHint == other.shouldShowNoPayslipsHint;
    }

    @Override
    public final int hashCode() {
        LorveTia selected = selectedPayslip;
        // A null reference contributes 0. Each explicit step multiplies the running value by 31
        // before the next field, and the a_2 helpers receive 31 for the same chain.
        int result = (selected == null ? 0 : selected.hashCode()) * 31;
        List items = this.payslips;
        int h1 = (result + (items == null ? 0 : items.hashCode())) * 31;
        int h2 = org.spongycastle.crypto.digests.a_2.g(payslipDownloaded, h1, 31);
        Integer currentPage = page;
        int h3 = (h2 + (currentPage != null ? currentPage.hashCode() : 0)) * 31;
        int h4 = org.spongycastle.crypto.digests.a_2.a(lastPage, h3, 31);
        int h5 = org.spongycastle.crypto.digests.a_2.g(isLoading, h4, 31);
        int h6 = org.spongycastle.crypto.digests.a_2.g(this.isPageLoading, h5, 31);
        int h7 = org.spongycastle.crypto.digests.a_2.g(isRefreshing, h6, 31);
        return Boolean.hashCode(this.shouldShowNoPayslipsHint) + h7;
    }

    @Override
    public final String toString() {
        // Builds name=value pairs in declaration order and leaves the last boolean and the closing
        // parenthesis to TextHelpers.appendBoolean.
        return TextHelpers.appendBoolean(new StringBuilder("PayslipsState(selectedPayslip=").append(selectedPayslip).append(", payslips=")
                .append(payslips).append(", payslipDownloaded=").append(payslipDownloaded).append(", page=").append(page).append(", lastPage=")
                .append(lastPage).append(", isLoading=").append(isLoading).append(", isPageLoading=").append(isPageLoading)
                .append(", isRefreshing=").append(isRefreshing).append(", shouldShowNoPayslipsHint="), shouldShowNoPayslipsHint, ")");
    }
}
