/*
 * Holds one shared StateHolder, built by passing null to StateHolders.create.
 */
package app.company.model;

import flow.StateHolder;
import flow.StateHolders;

public abstract class DefaultStates {
   public static final StateHolder defaultState = StateHolders.create((Object)null);
}
