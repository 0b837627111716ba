package factories;

import app.company.toolbar.TaggedHolder;
import app.storage2.SessionDao;
import app.utils.DataUtils;

import mappers.IconMapper;

/**
 * What each new circuit breaker is built from (the interceptor's registry holds it first, and
 * CallbackAction's case 7 makes one breaker per request id with it): the breakers' event logger,
 * the mapper of their states onto the logger's, the factory of their states and the clock.
 */
public final class CircuitBreakerFactory {
    public final SessionDao repository;
    public final DataUtils scheduler;
    public final TaggedHolder storage;
    public final IconMapper tracker;

    public CircuitBreakerFactory(SessionDao repository, DataUtils scheduler, TaggedHolder storage, IconMapper tracker) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.storage = storage;
        this.tracker = tracker;
    }
}
