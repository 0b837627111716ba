package eg0

/**
 * The selvotec performance project's generated events: createEvent starts an event (its name under
 * "__name"), addParameter adds its parameters and eventConsumer takes the finished event;
 * mutateProperty sets or removes a user property through [propertyConsumer].
 */
class WorkPerformanceAnalytics(
    val eventConsumer: (MutableMap<String, Any?>) -> Unit,
    private val propertyConsumer: (String, Any?) -> Unit,
) {
    val createEvent: (String, Map<String, Any?>?) -> MutableMap<String, Any?> = { name, parameters ->
        val event = LinkedHashMap<String, Any?>()
        event["__name"] = name
        parameters?.let { event.putAll(it) }
        event
    }

    val addParameter = AddParameter()

    val mutateProperty = MutateProperty()

    class AddParameter {
        fun call(event: MutableMap<String, Any?>, name: String, value: Any?) {
            event[name] = value
        }
    }

    /**
     * The property's value is the schema's "__alias_statist_value"; remove clears the property
     * (a null value).
     */
    inner class MutateProperty {
        fun call(name: String, schema: Map<String, Any?>, operation: Any?, remove: Boolean) {
            propertyConsumer(name, if (remove) null else schema["__alias_statist_value"])
        }
    }
}
