/*
 * Writes a value as JSON text into a StringBuilder, using the kind number fixed at construction to
 * pick a strategy; JsonWriterRegistry holds shared instances for the kinds it uses. The container
 * kinds (object arrays, iterables and maps) write their own brackets and commas. They hand each
 * element back to JsonSupport.writeValue, so nested values go through the same dispatch.
 */
package json.serializer;

import app.json4.JsonConvertible;
import app.json4.JsonConvertibleWithOptions;
import app.json4.JsonOptions;
import app.json4.JsonStreamWritable;
import app.json4.JsonSupport;
import app.loader.UnsupportedTypeChecker;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ObjectValueWriter
implements ValueWriter {
    /**
     * Selects the branch in write: 0 object array, 2 unsupported type, 3 writeJson and 4
     * writeJsonWith stream output, 5 toJsonWith, 6 toJson, 7 Iterable, 8 enum, 9 Map. Any other
     * number, such as 10, falls back to toString.
     */
    public final int kind;

    public ObjectValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(Object value, StringBuilder out, JsonOptions options) throws IOException {
        switch (this.kind) {
            default: {
                // The fallback appends toString() without quotes or escaping.
                out.append(value.toString());
                return;
            }
            case 9: {
                Map map = (Map)value;
                out.append('{');
                boolean first = true;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object nested = entry.getValue();
                    // With isPretty set, entries whose value is null are skipped; first is cleared
                    // only for entries actually written, so a skipped entry leaves no stray comma.
                    if (nested == null && options.isPretty) continue;
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    String key = entry.getKey() == null ? null : entry.getKey().toString();
                    // A null key becomes the bare word null. Other keys are quoted and escaped
                    // only when keyQuoting.mustQuote returns true; otherwise they are appended as
                    // they are, so a key a gives a: rather than "a":.
                    if (key == null) {
                        out.append((CharSequence)"null");
                    } else if (options.keyQuoting.mustQuote(key)) {
                        out.append('\"');
                        JsonOptions defaults = JsonSupport.DEFAULT_OPTIONS;
                        options.escaper.escape(out, key);
                        out.append('\"');
                    } else {
                        out.append((CharSequence)key);
                    }
                    out.append((char)':');
                    // String values go straight to appendString and bypass writeValue.
                    if (nested instanceof String) {
                        String str = (String)nested;
                        options.appendString(out, str);
                        continue;
                    }
                    JsonSupport.writeValue(nested, out, options);
                }
                out.append((char)'}');
                return;
            }
            case 8: {
                // Enums are written as their quoted name(), not their ordinal.
                options.appendString(out, ((Enum)value).name());
                return;
            }
            case 7: {
                Iterable iterable = (Iterable)value;
                out.append('[');
                boolean first = true;
                for (Object object : iterable) {
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    // Unlike the object-array branch, a null element is written as null here
                    // without calling writeValue.
                    if (object == null) {
                        out.append((CharSequence)"null");
                        continue;
                    }
                    JsonSupport.writeValue(object, out, options);
                }
                out.append((char)']');
                return;
            }
            case 6: {
                out.append((CharSequence)((JsonConvertible)value).toJson());
                return;
            }
            case 5: {
                out.append((CharSequence)((JsonConvertibleWithOptions)value).toJsonWith(options));
                return;
            }
            case 4: {
                ((JsonStreamWritable)value).writeJsonWith(out, options);
                return;
            }
            case 3: {
                ((JsonStreamWritable)value).writeJson(out);
                return;
            }
            case 2: {
                UnsupportedTypeChecker.check(value.getClass());
                // If check returns, throw null raises a NullPointerException, so this branch never
                // completes normally.
                throw null;
            }
            // Kind 0 leaves the switch and reaches the array code below.
            case 0: 
        }
        Object[] array = (Object[])value;
        out.append('[');
        boolean first = true;
        // Each element, null included, is passed to writeValue; for example, a two-element array
        // gives [, the first element, a comma, the second element, then ].
        for (Object object : array) {
            if (first) {
                first = false;
            } else {
                out.append((char)',');
            }
            JsonSupport.writeValue(object, out, options);
        }
        out.append((char)']');
    }
}
