/*
 * Appends a string to a builder with this escaper's escaping applied.
 */
package app.json4;

public interface StringEscaper {
    void appendEscaped(StringBuilder builder, String str);
}
