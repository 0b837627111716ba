package events;

import java.util.Map;

/** One analytics event: its name, its parameters and when it happened (epoch milliseconds). */
public final class EventModel {
    public final String name;
    public final Map data;
    public final long time;

    public EventModel(String name, Map data, long time) {
        this.name = name;
        this.data = data;
        this.time = time;
    }
}
