package za;

import java.util.Random;

/**
 * Holds no Random itself; each call takes the one currently held by implStorage.
 */
public final class FallbackThreadLocalRandom extends PlatformRandom {
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    public final Random getImpl() {
        // Whatever implStorage holds is cast to Random; any other type throws ClassCastException.
        Object random = implStorage.get();
        return (Random) random;
    }
}
