package common.data;

import app.fingerprint.AppContextHolder;

/**
 * A mapper that needs the application's resources: the inner mapper that it hands on to, and the
 * context holder whose context gives the texts.
 */
public final class ContextualMapper {
    public final Object mapper;
    public final AppContextHolder contextHolder;

    public ContextualMapper(Object mapper, AppContextHolder contextHolder) {
        this.mapper = mapper;
        this.contextHolder = contextHolder;
    }
}
