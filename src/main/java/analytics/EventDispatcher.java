/*
 * Fans one Event out to every sink in analytics.sinks, in the set's insertion order, and decides
 * for each sink whether to send and in what shape. For each sink it reads the SinkSystem
 * annotation and picks the statist or the other setting. It then applies the mode gate and the
 * count/filter gate. Next it picks a transform mode from eventDao, by system and by the value x
 * returns for the event. The transformed name and parameters go to the sink's send; a skipped sink
 * gets nothing and the loop moves on to the next one.
 */
package analytics;

import app.function.UnaryFunction;
import app.storage2.EventDao;
import filters.FilterRule;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import options.ModeOption;
import sampling.AddressFormState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

/**
 * Sends an event to every sink, applying the setting and the mode
 * chosen for the analytics system the sink is annotated with.
 */
public final class EventDispatcher extends Lambda implements UnaryFunction {
    public final Analytics analytics;

    public EventDispatcher(Analytics analytics) {
        super(1);
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object o) {
        Event e = (Event) o;
        Analytics analytics = this.analytics;
        // The cast requires sinks to be a LinkedHashSet; any other Set type throws
        // ClassCastException here.
        for (EventSink eventSink : (LinkedHashSet<EventSink>) analytics.sinks) {
            // Find the system annotation on the sink class
            kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(eventSink.getClass());
            // Takes the first annotation that is a SinkSystem. A sink class with none leaves found
            // null, which later routes it to settings.other and to the non-statist modes.
            Iterator iterator = ((Iterable) kClass.getAnnotations()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!(found instanceof SinkSystem));
            SinkSystem sinkSystem = (SinkSystem) found;
            AnalyticsSystem settingSystem;
            if (sinkSystem != null) {
                settingSystem = sinkSystem.name();
            } else {
                settingSystem = null;
            }
            Object setting;
            // Only STATIST selects settings.statist; every other system, and a sink with no
            // annotation, share settings.other.
            if (settingSystem != null) {
                switch (settingSystem) {
                    case STATIST:
                        setting = analytics.settings.statist;
                        break;
                    default:
                        setting = analytics.settings.other;
                        break;
                }
            } else {
                setting = analytics.settings.other;
            }

            // Setting id 0 lets every event through. Any other id skips this sink when x returns
            // less than 1 for the event, for example 0.
            switch (((ModeOption) setting).id) {
                case 0:
                    break;
                default:
                    if (com.bumptech.glide.c_2.x(e) < 1) {
                        continue;
                    }
                    break;
            }

            analytics.sessionStore.getClass();

            // Skip the sink when its configured value exceeds 100 and the filter matches the event
            AddressFormState addressFormState = analytics.addressFormState;
            addressFormState.getClass();
            Map counts = (Map) addressFormState.counts;
            // Sinks absent from counts are never skipped here. For a sink that is present, the
            // filter is consulted only when its value is above 100, because && short-circuits, so
            // a value of exactly 100 always passes.
            if (counts.containsKey(eventSink.getClass())) {
                int percent = ((Number) kotlin.collections.MapsKt.getValue(counts, eventSink.getClass())).intValue();
                if (100.0 < percent && ((FilterRule) addressFormState.filter).matches(e)) {
                    continue;
                }
            }

            // Repeats the annotation search from the top of the loop, so system here equals
            // settingSystem above for the same sink.
            kotlin.reflect.KClass sinkClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(eventSink.getClass());
            EventDao eventDao = analytics.eventDao;
            eventDao.getClass();
            int size = com.bumptech.glide.c_2.x(e);
            Iterator iterator1 = ((Iterable) sinkClass.getAnnotations()).iterator();
            Object found1;
            do {
                if (!iterator1.hasNext()) {
                    found1 = null;
                    break;
                }
                found1 = iterator1.next();
            } while (!(found1 instanceof SinkSystem));
            SinkSystem sinkSystem1 = (SinkSystem) found1;
            AnalyticsSystem system = null;
            if (sinkSystem1 != null) {
                system = sinkSystem1.name();
            }
            AnalyticsSystem statist = AnalyticsSystem.STATIST;
            // A size of 0 or below falls through to defaultMode. Otherwise STATIST sinks use
            // statistOne or statistTwoOrMore, and all others use nonStatistOne or
            // nonStatistTwoOrMore; for example, a sink with no annotation and size 3 gets
            // nonStatistTwoOrMore.
            int mode = ((ModeOption) (system == statist && size >= 2 ? eventDao.statistTwoOrMore
                    : system == statist && size == 1 ? eventDao.statistOne
                    : system != statist && size == 1 ? eventDao.nonStatistOne
                    : system != statist && size >= 2 ? eventDao.nonStatistTwoOrMore : eventDao.defaultMode)).id;

            Object payload = e.payload;
            Map params = e.params;
            String name = e.name;
            Event event;
            // Every mode except 2 builds a new Event from a copy of params, leaving the incoming
            // map unchanged; mode 2 passes the original Event and its very map object.
            switch (mode) {
                case 0: {
                    // Drop the project parameter
                    LinkedHashMap copy = new LinkedHashMap<>(params);
                    copy.remove("project");
                    event = new Event(copy, name, payload);
                    break;
                }
                case 1: {
                    // Apply the statist aliases to the name and the visible parameters
                    LinkedHashMap copy = new LinkedHashMap<>(params);
                    // A missing __alias_statist_name keeps the original name, and a missing alias
                    // map acts as empty, so keys stay as they are.
                    String alias = (String) copy.get("__alias_statist_name");
                    if (alias != null) {
                        name = alias;
                    }
                    Map aliases = (Map) copy.get("__alias_statist_params_name");
                    if (aliases == null) {
                        aliases = kotlin.collections.MapsKt.emptyMap();
                    }
                    LinkedHashMap visible = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
                        String key = (String) entry.getKey();
                        if (!kotlin.text.StringsKt.startsWith(key, "__", false)) {
                            visible.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList pairs = new ArrayList<>(visible.size());
                    for (Map.Entry entry : (Set<Map.Entry>) visible.entrySet()) {
                        Object key = (String) entry.getKey();
                        Object value = entry.getValue();
                        Object aliasKey = aliases.get(key);
                        if (aliasKey != null) {
                            key = aliasKey;
                        }
                        // Keys are renamed after the __ entries are dropped, so {a=1,
                        // __alias_statist_params_name={a=b}} becomes {b=1}. When two keys rename
                        // to the same alias, the later value wins in the resulting map.
                        pairs.add(new Pair(key, value));
                    }
                    LinkedHashMap renamed = new LinkedHashMap<>();
                    kotlin.collections.MapsKt.toMap(pairs, renamed);
                    event = new Event(renamed, name, payload);
                    break;
                }
                case 2:
                    event = e;
                    break;
                case 3: {
                    // Expose project and codegen version, then drop the internal parameters
                    LinkedHashMap copy = new LinkedHashMap<>(params);
                    // Both keys are always added, holding null when __project or __codegen_version
                    // is absent, and they are appended unless already present. For example,
                    // {__project=p, x=1} becomes {x=1, _project=p, _codegenVersion=null}.
                    copy.put("_project", copy.get("__project"));
                    copy.put("_codegenVersion", copy.get("__codegen_version"));
                    Map visible = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
                        String key = (String) entry.getKey();
                        if (!kotlin.text.StringsKt.startsWith(key, "__", false)) {
                            visible.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap result = (LinkedHashMap) kotlin.collections.MapsKt.toMutableMap(visible);
                    event = new Event(result, name, payload);
                    break;
                }
                default: {
                    // Rename project to _project
                    LinkedHashMap copy = new LinkedHashMap<>(params);
                    // _project is always added, holding null when project was absent, and project
                    // itself is removed; for example, {project=a, y=2} becomes {y=2, _project=a}.
                    copy.put("_project", copy.remove("project"));
                    event = new Event(copy, name, payload);
                    break;
                }
            }
            // Only the name and params reach the sink; the payload stays on the Event and is not
            // passed to send.
            eventSink.send(event.name, event.params);
        }
        return Unit.INSTANCE;
    }
}
