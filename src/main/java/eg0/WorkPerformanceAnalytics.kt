package eg0

/**
 * The selvotec performance project's generated events: createEvent starts an event, addParameter adds
 * its parameters, eventConsumer takes the finished event; mutateProperty changes a user property,
 * kept in [userProperties].
 */
class WorkPerformanceAnalytics(val eventConsumer: (MutableMap<String, Any?>) -> Unit) {
    val userProperties: MutableMap<String, Any?> = LinkedHashMap()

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
     * The property's value is the schema's "__alias_statist_value"; a null value or remove
     * drops the property.
     */
    inner class MutateProperty {
        fun call(name: String, schema: Map<String, Any?>, operation: Any?, remove: Boolean) {
            val value = schema["__alias_statist_value"]
            if (remove || value == null) userProperties.remove(name) else userProperties[name] = value
        }
    }
}
