/*
 * Writes a map of device data as one JSON object, with one field per entry in the map's iteration
 * order, and picks one of two writes for each value.
 */
package ru.lorvimex.tds.sdk.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.util.Map;

public class DeviceDataSerializer extends JsonSerializer {

    @Override
    public void serialize(final Object device, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider)  {
        // Jackson calls this untyped overload, and the cast means the value must be a Map of
        // String to String.
        serialize((Map<String, String>) device, jsonGenerator, serializerProvider);
    }

    public void serialize(final Map<String, String> device, final JsonGenerator gen, final SerializerProvider ser)  {
        gen.q0();

        for (Map.Entry<String, String> deviceEntry : device.entrySet()) {
            // Each value must be non-null, since startsWith is called on it.
            final String deviceValue = deviceEntry.getValue();
            final String deviceKey = deviceEntry.getKey();
            // Values starting with "[" are already JSON arrays and are written raw
            if(deviceValue.startsWith("[")) {
                gen.F(deviceKey);
                gen.m0(deviceValue);
            } else {
                gen.F(deviceKey);
                gen.x0(deviceValue);
            }
        }

        gen.C();
    }
}
