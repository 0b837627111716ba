/*
 * Wraps a BidStatusMapper, which OrderMapper requires to be non-null when mapping a bid.
 */
package app.orders.mapping;

import dictionary.mapper.DataSource2;

public final class BidMapper implements DataSource2 {
    public final BidStatusMapper source;

    public BidMapper(BidStatusMapper bidStatusMapper) {
        this.source = bidStatusMapper;
    }
}
