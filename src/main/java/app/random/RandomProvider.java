package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import za.a_2;

public final class RandomProvider extends a_2 {

    /**
     * Returns the calling thread's own generator; don't hand it to other threads.
     */
    @Override
    public final Random b() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
