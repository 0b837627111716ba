package random;

import java.util.Random;

/**
 * A kotlin.random.Random whose bits come from the java.util.Random that newRandom gives (as
 * kotlin's platform random draws from java.util.Random).
 */
public abstract class BaseRandomSource extends kotlin.random.Random {
    public abstract Random newRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; 0 bits give 0.
        return (newRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
