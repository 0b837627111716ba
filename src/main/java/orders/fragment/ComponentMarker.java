/*
 * Declares an empty interface; HiltFragmentBase casts its generated component to this type.
 */
package orders.fragment;

public interface ComponentMarker {
}
