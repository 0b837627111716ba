package limits;

/**
 * The source of the withdrawal settings that the withdrawal screens read.
 */
public final class WithdrawalConfigSource {
}
