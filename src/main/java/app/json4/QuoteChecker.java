/*
 * Decides whether a string value must be wrapped in quotes.
 */
package app.json4;

public interface QuoteChecker {
    boolean requiresQuotes(String str);
}
