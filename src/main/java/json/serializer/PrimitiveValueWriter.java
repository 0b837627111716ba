/*
 * Writes strings, dates, boxed floats and doubles, and primitive arrays as JSON text into a
 * StringBuilder, with the kind fixed at construction choosing the branch. The array kinds emit [
 * and ] and put a comma before every element but the first. Each array element uses its wrapper
 * type's toString. A boxed Float or Double becomes null when it is infinite or NaN.
 */
package json.serializer;

import java.io.IOException;
import java.util.Date;

import app.json4.JsonOptions;
import app.json4.JsonSupport;

public final class PrimitiveValueWriter
implements ValueWriter {
    /**
     * 0 Double, 1 Date, 2 Float, 3 int[], 4 short[], 5 long[], 6 float[], 7 double[], 8 boolean[];
     * any other number treats the value as a String.
     */
    public final int kind;

    public PrimitiveValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(Object value, StringBuilder out, JsonOptions options) throws IOException {
        switch (this.kind) {
            default: {
                // A non-String value fails this cast with ClassCastException; null passes the cast
                // and is handed to appendString.
                String string = (String)value;
                options.appendString(out, string);
                return;
            }
            case 8: {
                // first turns false after the first element, so {true, false} gives [true,false]
                // and an empty array gives [].
                boolean first = true;
                boolean[] array2 = (boolean[])value;
                out.append('[');
                int i = 0;
                int length = array2.length;
                while (i < length) {
                    boolean element = array2[i];
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    out.append((CharSequence)Boolean.toString(element));
                    ++i;
                }
                out.append((char)']');
                return;
            }
            case 7: {
                boolean first = true;
                double[] array3 = (double[])value;
                out.append('[');
                int i = 0;
                int length = array3.length;
                while (i < length) {
                    double element = array3[i];
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    // Each element uses Double.toString, so 0.5 gives 0.5 and 1e10 gives 1.0E10.
                    out.append((CharSequence)Double.toString(element));
                    ++i;
                }
                out.append((char)']');
                return;
            }
            case 6: {
                boolean first = true;
                float[] array4 = (float[])value;
                out.append('[');
                int i = 0;
                int length = array4.length;
                while (i < length) {
                    float element = array4[i];
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    // Float.toString is used per element, so 1.5f gives 1.5 and 0.1f gives 0.1.
                    out.append((CharSequence)Float.toString(element));
                    ++i;
                }
                out.append((char)']');
                return;
            }
            case 5: {
                boolean first = true;
                long[] array5 = (long[])value;
                out.append('[');
                int i = 0;
                int length = array5.length;
                while (i < length) {
                    long element = array5[i];
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    // Long.toString writes the full 64-bit value unquoted, e.g.
                    // -9223372036854775808.
                    out.append((CharSequence)Long.toString(element));
                    ++i;
                }
                out.append((char)']');
                return;
            }
            case 4: {
                boolean first = true;
                short[] array6 = (short[])value;
                out.append('[');
                int i = 0;
                int length = array6.length;
                while (i < length) {
                    short element = array6[i];
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    // Each short is written as decimal text, so -32768 gives -32768.
                    out.append((CharSequence)Short.toString(element));
                    ++i;
                }
                out.append((char)']');
                return;
            }
            case 3: {
                boolean first = true;
                int[] array7 = (int[])value;
                out.append('[');
                int i = 0;
                int length = array7.length;
                while (i < length) {
                    int element = array7[i];
                    if (first) {
                        first = false;
                    } else {
                        out.append((char)',');
                    }
                    // Integer.toString per element, so {1, 2, 3} gives [1,2,3].
                    out.append((CharSequence)Integer.toString(element));
                    ++i;
                }
                out.append((char)']');
                return;
            }
            case 1: {
                Date date = (Date)value;
                out.append('\"');
                // Date.toString gives the default format in the JVM's time zone, not an ISO
                // timestamp; that text is escaped and placed between quotes.
                String dateStr = date.toString();
                JsonOptions defaults = JsonSupport.DEFAULT_OPTIONS;
                // The quotes are written whether or not the escape step runs.
                if (dateStr != null) {
                    options.escaper.escape(out, dateStr);
                }
                out.append('\"');
                return;
            }
            case 2: {
                Float f = (Float)value;
                // JSON has no literal for infinity or NaN, so such a value is written as null.
                if (f.isInfinite() || f.isNaN()) {
                    out.append((CharSequence)"null");
                    return;
                }
                out.append((CharSequence)f.toString());
                return;
            }
            // Kind 0 falls out of the switch into the Double code below.
            case 0: 
        }
        // A value that is not a Double fails this cast with ClassCastException.
        Double d = (Double)value;
        // As with Float, an infinite or NaN Double becomes null; other values use Double.toString, e.g.
        // 1.0E10.
        if (d.isInfinite() || d.isNaN()) {
            out.append((CharSequence)"null");
            return;
        }
        // Finite values use Double.toString, e.g. 2.0 gives 2.0.
        out.append((CharSequence)d.toString());
    }
}
