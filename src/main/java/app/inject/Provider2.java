package app.inject;

/**
 * A binding of the app's generated wiring: get() hands out the bound object.
 */
public interface Provider2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
