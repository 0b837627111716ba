/*
 * Abstract base that stores the count string each subclass passes to its constructor.
 */
package app.counter;

public abstract class Counter {

    public final String count;

    public Counter(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
