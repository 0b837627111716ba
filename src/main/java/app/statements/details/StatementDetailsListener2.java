/*
 * Declares an empty marker interface with no methods.
 */
package app.statements.details;

public interface StatementDetailsListener2 {}
