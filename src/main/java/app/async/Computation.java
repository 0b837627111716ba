package app.async;

/** A piece of work that gives one result (or fails), for the background task runner. */
public interface Computation {
    Object compute() throws Exception;
}
