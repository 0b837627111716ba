/*
 * Holds a MapperBase that ContractorSettingsMapper dereferences before building address
 * coordinates.
 */
package app.orders.mapping;

import dictionary.mapper.DataSource2;

public final class CoordinatesMapper implements DataSource2 {
    public final MapperBase source;

    public CoordinatesMapper(MapperBase mapperBase) {
        this.source = mapperBase;
    }
}
