/*
 * Wraps one of json-smart's default readers and forwards each JsonReaderI call to it unchanged, so
 * parsing goes exactly as that reader does it. The constructor picks the reader once from its kind
 * argument and keeps the registry object it is given as a public field.
 */
package writers;

import java.io.IOException;
import java.lang.reflect.Type;

import net.minidev.json.JSONValue;
import net.minidev.json.parser.ParseException;
import net.minidev.json.writer.JsonReaderI;

/**
 * json-smart's default mapper of JSON objects and arrays to its JSONObject and JSONArray: kind 0
 * keeps the keys unordered, kind 1 in the order read. Every call goes to json-smart's own mapper.
 */
public final class ReflectiveEncoder extends JsonReaderI<Object> {
    /**
     * Kept for callers to read back; none of the methods below use it.
     */
    public final Object registry;
    private final JsonReaderI delegate;

    /**
     * Only kind 0 selects DEFAULT. Any other value, not just 1, selects DEFAULT_ORDERED.
     */
    public ReflectiveEncoder(Object registry, int kind) {
        // The base class is given json-smart's default reader base, the same object both delegates
        // come from.
        super(JSONValue.defaultReader);
        this.registry = registry;
        this.delegate = kind == 0 ? JSONValue.defaultReader.DEFAULT : JSONValue.defaultReader.DEFAULT_ORDERED;
    }

    @Override
    public JsonReaderI<?> startObject(String key) throws ParseException, IOException {
        // Returns the delegate's reader for the nested object, so nested values are read by
        // json-smart directly and never come back through this wrapper.
        return delegate.startObject(key);
    }

    @Override
    public JsonReaderI<?> startArray(String key) throws ParseException, IOException {
        return delegate.startArray(key);
    }

    @Override
    public void setValue(Object current, String key, Object value) throws ParseException, IOException {
        delegate.setValue(current, key, value);
    }

    @Override
    public Object getValue(Object current, String key) {
        return delegate.getValue(current, key);
    }

    @Override
    public Type getType(String key) {
        return delegate.getType(key);
    }

    @Override
    public void addValue(Object current, Object value) throws ParseException, IOException {
        delegate.addValue(current, value);
    }

    @Override
    public Object createObject() {
        // The container type comes from the delegate, so the kind also decides whether key order
        // is kept.
        return delegate.createObject();
    }

    @Override
    public Object createArray() {
        return delegate.createArray();
    }

    @Override
    public Object convert(Object current) {
        return delegate.convert(current);
    }
}
