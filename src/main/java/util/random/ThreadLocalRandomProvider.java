/*
 * Gives out the calling thread's own ThreadLocalRandom instead of creating a new Random.
 */
package util.random;

import app.support.AppUtilsKt;
import random.BaseRandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends BaseRandomSource {
    @Override
    public final Random newRandom() {
        // The instance belongs to the calling thread, so it should be used on that thread only.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        AppUtilsKt.requireNotNullNamed(current, "current(...)");
        return current;
    }
}
