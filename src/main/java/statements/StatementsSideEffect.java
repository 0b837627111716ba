package statements;

/**
 * Side effect of the statements list: opening a statement, the signing and approving lists, going
 * back, a loading error; each implements it, and the screen's handler tells them apart.
 */
public interface StatementsSideEffect {
}
