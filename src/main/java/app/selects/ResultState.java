/*
 * Five named SelectSymbol markers for select results and states. Each is a separate instance, so
 * code can tell them apart by reference.
 */
package app.selects;

import app.support.SelectSymbol;

public abstract class ResultState {

    public static final SelectSymbol NO_RESULT = new SelectSymbol("NO_RESULT", 3, 0);

    public static final SelectSymbol PARAM_CLAUSE_0 = new SelectSymbol("PARAM_CLAUSE_0", 3, 0);

    public static final SelectSymbol STATE_REG = new SelectSymbol("STATE_REG", 3, 0);

    public static final SelectSymbol STATE_COMPLETED = new SelectSymbol("STATE_COMPLETED", 3, 0);

    public static final SelectSymbol STATE_CANCELLED = new SelectSymbol("STATE_CANCELLED", 3, 0);
}
