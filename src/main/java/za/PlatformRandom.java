package za;

import java.util.Random;

/**
 * Both draws use the Random returned by getImpl(). nextInt(bound) throws for a bound of zero or less.
 */
public abstract class PlatformRandom extends AbstractRandom {
    @Override
    public final int nextInt(int bound) {
        return getImpl().nextInt(bound);
    }

    public abstract Random getImpl();

    /**
     * Covers the whole int range, negative values included.
     */
    public final int nextInt() {
        return getImpl().nextInt();
    }
}
