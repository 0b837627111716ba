/*
 * Holds a MapperBase that OrderMapper dereferences before building order coordinates.
 */
package app.orders.mapping;

import dictionary.mapper.DataSource2;

public final class AddressMapper implements DataSource2 {
    public final MapperBase source;

    public AddressMapper(MapperBase baseMapper) {
        this.source = baseMapper;
    }
}
