package limits;

import dictionary.mapper.DataSource2;

/**
 * The source of the withdrawal settings that the withdrawal screens read.
 */
public final class WithdrawalConfigSource implements DataSource2 {
}
