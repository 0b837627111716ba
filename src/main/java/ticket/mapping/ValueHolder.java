/*
 * Holds one Value, fixed at construction and exposed as a final field.
 */
package ticket.mapping;

public final class ValueHolder {
    public final Value value;

    public ValueHolder(Value value) {
        this.value = value;
    }
}
