/*
 * An immutable snapshot of the support tickets screen: the loaded tickets, active filters, load
 * progress, paging and polling position. Because the fields are final, reducers build a new state
 * through copy, passing a bit mask that names which fields to take from the old state. copy then
 * calls the constructor, which checks filters and loadInfo. equals, hashCode and toString cover
 * the same eight fields in the same order.
 */
package app.support.tickets;

import hashing.HashCombiner;
import app.support.AppUtilsKt;
import java.util.List;
import org.spongycastle.crypto.digests.a_2;
import result.state.LoadInfo;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class TicketsState {

    /**
     * May be null; hashCode treats null as 0, and equals compares it with equalsNullable.
     */
    public final List tickets;

    public final FiltersModel filters;

    public final LoadInfo loadInfo;

    public final boolean areFiltersApplying;

    /**
     * Boxed and nullable, unlike pollingPage; null hashes to 0.
     */
    public final Long page;

    public final boolean isPageLoading;

    public final long totalTicketsCount;

    /**
     * The page used by polling; SetPollingPageReducer sets it and falls back to 1.
     */
    public final long pollingPage;

    public TicketsState(
            final List tickets,
            final FiltersModel filters,
            final LoadInfo loadInfo,
            final boolean areFiltersApplying,
            final Long page,
            final boolean isPageLoading,
            final long totalTicketsCount,
            final long pollingPage
    ) {
        // filters and loadInfo are the only arguments checked against null; tickets and page may
        // be null.
        AppUtilsKt.checkNotNullParameter(filters, "filters");
        AppUtilsKt.checkNotNullParameter(loadInfo, "loadInfo");
        this.tickets = tickets;
        this.filters = filters;
        this.loadInfo = loadInfo;
        this.areFiltersApplying = areFiltersApplying;
        this.page = page;
        this.isPageLoading = isPageLoading;
        this.totalTicketsCount = totalTicketsCount;
        this.pollingPage = pollingPage;
    }

    // Each set bit of mask keeps the matching field of state instead of the given argument.
    public static TicketsState copy(
            final TicketsState state,
            final List tickets,
            final FiltersModel filters,
            final LoadInfo loadInfo,
            final boolean isFiltersApplying,
            final Long page,
            final boolean isPageLoading,
            final long totalTicketsCount,
            final long pollingPage,
            final int mask
    ) {
        // The bits run in field order: 1 tickets, 2 filters, 4 loadInfo, 8 areFiltersApplying, 16
        // page, 32 isPageLoading, 64 totalTicketsCount, 128 pollingPage. Example: mask 0xdf is
        // 223, binary 11011111, so only bit 32 is clear and only isPageLoading comes from the
        // argument; mask 0xff would copy the state unchanged.
        final List ticketsArg = (mask & 1) != 0
            ? state.tickets
            : tickets;
        final FiltersModel filtersArg = (mask & 2) != 0
            ? state.filters
            : filters;
        final LoadInfo loadInfoArg = (mask & 4) != 0
            ? state.loadInfo
            : loadInfo;
        final boolean isFiltersApplyingArg = (mask & 8) != 0
            ? state.areFiltersApplying
            : isFiltersApplying;
        final Long pageArg = (mask & 16) != 0
            ? state.page
            : page;
        final boolean isPageLoadingArg = (mask & 32) != 0
            ? state.isPageLoading
            : isPageLoading;
        final long totalTicketsCountArg = (mask & 64) != 0
            ? state.totalTicketsCount
            : totalTicketsCount;
        final long pollingPageArg = (mask & 128) != 0
            ? state.pollingPage
            : pollingPage;

        // Checked after the mask choice because callers pass null for filters and loadInfo when
        // their bits are set; the check then sees the state's own values.
        AppUtilsKt.checkNotNullParameter(filtersArg, "filters");
        AppUtilsKt.checkNotNullParameter(loadInfoArg, "loadInfo");
        return new TicketsState(
            ticketsArg,
            filtersArg,
            loadInfoArg,
            isFiltersApplyingArg,
            pageArg,
            isPageLoadingArg,
            totalTicketsCountArg,
            pollingPageArg
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TicketsState)) {
            return false;
        }

        final TicketsState ticketsState = (TicketsState) other;

        // Reference fields go through equalsNullable and primitives through ==; the first
        // difference returns false.
        if (!AppUtilsKt.equalsNullable(this.tickets, ticketsState.tickets)) {
            return false;
        }

        if (!AppUtilsKt.equalsNullable(this.filters, ticketsState.filters)) {
            return false;
        }

        if (!AppUtilsKt.equalsNullable(this.loadInfo, ticketsState.loadInfo)) {
            return false;
        }

        if (this.areFiltersApplying != ticketsState.areFiltersApplying) {
            return false;
        }

        if (!AppUtilsKt.equalsNullable(this.page, ticketsState.page)) {
            return false;
        }

        if (this.isPageLoading != ticketsState.isPageLoading) {
            return false;
        }

        if (this.totalTicketsCount != ticketsState.totalTicketsCount) {
            return false;
        }

        if (this.pollingPage != ticketsState.pollingPage) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with 31 as the multiplier. Reference fields are added
        // and then multiplied directly, while the two booleans and totalTicketsCount go to helper
        // calls given the running result and 31. Long.hashCode of pollingPage is added last, with
        // no multiply.
        int result = (this.tickets == null ? 0 : this.tickets.hashCode()) * 31;
        result = (this.filters.hashCode() + result) * 31;
        result = (this.loadInfo.hashCode() + result) * 31;
        result = a_2.g(this.areFiltersApplying, result, 31);
        result = (result + (this.page != null ? this.page.hashCode() : 0)) * 31;
        result = a_2.g(this.isPageLoading, result, 31);
        result = HashCombiner.combineLong(this.totalTicketsCount, result, 31);

        return Long.hashCode(this.pollingPage) + result;
    }

    @Override
    public String toString() {
        return "TicketsState(" +
                "tickets=" + this.tickets + ", " +
                "filters=" + this.filters + ", " +
                "loadInfo=" + this.loadInfo + ", " +
                "areFiltersApplying=" + this.areFiltersApplying + ", " +
                "page=" + this.page + ", " +
                "isPageLoading=" + this.isPageLoading + ", " +
                "totalTicketsCount=" + this.totalTicketsCount + ", " +
                "pollingPage=" + this.pollingPage +
                ")";
    }
}
