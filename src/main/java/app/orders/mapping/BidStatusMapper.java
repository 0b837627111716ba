/*
 * Empty DataSource2 implementation held by BidMapper.
 */
package app.orders.mapping;

import dictionary.mapper.DataSource2;

public final class BidStatusMapper implements DataSource2 {
}
