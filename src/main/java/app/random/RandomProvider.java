package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomBase;

public final class RandomProvider extends RandomBase {

    /**
     * Returns the calling thread's own generator; don't hand it to other threads.
     */
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
