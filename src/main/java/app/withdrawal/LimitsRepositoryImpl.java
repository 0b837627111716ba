/*
 * Holds three collaborators for withdrawal limits: a data source, a LimitsMapper and a config
 * source, all passed to the constructor. It declares no methods, so it only keeps them as public
 * final fields.
 */
package app.withdrawal;

import app.limits.LimitsDataSource;
import app.limits.WithdrawalConfigSource;

import dictionary.mapper.DataSource2;

import org.jetbrains.annotations.NotNull;

public final class LimitsRepositoryImpl implements DataSource2 {
    public final LimitsDataSource source;
    public final LimitsMapper mapper;
    /**
     * Set once in the constructor, like the other two fields; none can be replaced later.
     */
    public final WithdrawalConfigSource config;

    public LimitsRepositoryImpl(@NotNull LimitsDataSource source, @NotNull LimitsMapper mapper, @NotNull WithdrawalConfigSource config) {
        this.source = source;
        this.mapper = mapper;
        this.config = config;
    }

}
