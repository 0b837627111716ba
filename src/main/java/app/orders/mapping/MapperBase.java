/*
 * Empty DataSource2 implementation held by AddressMapper and CoordinatesMapper.
 */
package app.orders.mapping;

import dictionary.mapper.DataSource2;

public final class MapperBase implements DataSource2 {
}
