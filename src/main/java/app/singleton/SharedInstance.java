/*
 * One eagerly created SharedInstance, built when the class first initialises.
 */
package app.singleton;

public final class SharedInstance extends SingletonBase {
    public static final SharedInstance instance = new SharedInstance();
}
