/*
 * Supplies the calling thread's ThreadLocalRandom, fetched anew on each call, as the Random
 * implementation.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import za.PlatformRandom;

public final class RandomProvider extends PlatformRandom {

    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
