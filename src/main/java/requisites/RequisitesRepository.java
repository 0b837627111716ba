package requisites;

import app.feature.cache.FeatureCacheRegistry;
import app.utils.DataUtils;

import kotlin.jvm.internal.Reflection;

import requisitemapping.RequisiteMapper;
import requisitemapping.RequisitesMapper;

/**
 * The user's requisites: the requisites API, the banks' search API, the mappers of their answers
 * and the cache that the registry keeps for them (one for all repositories over one registry).
 * The load, create, delete and default steps (LoadRequisitesAction and the others) work on it.
 */
public final class RequisitesRepository {
    public final RequisitesApi api;
    public final BankApi bankApi;
    public final DataUtils defaultHandler;
    public final RequisitesMapper mapper;
    public final RequisiteMapper requisiteMapper;
    public final RequisitesCache cache;
    public final RequisitesCache cacheStore;

    public RequisitesRepository(FeatureCacheRegistry cacheHolder, RequisitesApi api, BankApi bankApi, DataUtils defaultHandler,
                                RequisitesMapper mapper, RequisiteMapper requisiteMapper) {
        this.api = api;
        this.bankApi = bankApi;
        this.defaultHandler = defaultHandler;
        this.mapper = mapper;
        this.requisiteMapper = requisiteMapper;
        this.cache = (RequisitesCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(RequisitesCache.class),
                (registry, it) -> new RequisitesCache());
        // The banks' load reads the same cache under this name.
        this.cacheStore = this.cache;
    }
}
