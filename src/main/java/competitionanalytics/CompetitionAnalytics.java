package competitionanalytics;

import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.PropertySetter;
import analytics.TrackerAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The competition screens' events kit (the wrapper's "competition"): how an event is made, given
 * its parameters and sent to the app's analytics hub.
 */
public final class CompetitionAnalytics {
    public final Function2 createEvent;
    public final Function3 addParameter;
    public final Function1 eventConsumer;

    public CompetitionAnalytics(EventDispatcher eventDispatcher, PropertySetter propertySetter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = TrackerAction.PUT_PARAM;
        this.eventConsumer = eventDispatcher;
    }
}
