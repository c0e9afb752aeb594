// Stand-in for kotlin.random.FallbackThreadLocalRandom's thread-local storage (an anonymous class in kotlin-stdlib).
package za;

import java.util.Random;

/** One Random per thread, made on first use. */
public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
