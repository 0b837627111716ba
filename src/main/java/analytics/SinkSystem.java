package analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

/** Names the analytics system of a sink class; a sink without it counts as another system. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SinkSystem {
    AnalyticsSystem name();
}
