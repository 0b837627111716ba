package component;

/**
 * The fragment-level component: the app's generated wiring for the bindings of one fragment.
 */
public interface FragmentComponentHost {
    /** A new provider of the binding with the given id (the component's switching provider). */
    app.inject.Provider2 binding(int id);
}
