/*
 * Empty marker interface with no methods; none of the types shown here implement it.
 */
package requisites2;

public interface RequisitesStateMarker {
}
