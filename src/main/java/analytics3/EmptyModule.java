package analytics3;

/**
 * Adds no members of its own beyond implementing io.ModuleContract.
 */
public final class EmptyModule implements io.ModuleContract {

}
