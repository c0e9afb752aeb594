package za;

import java.util.Random;

/**
 * Both draws use the Random returned by b(). nextInt(bound) throws for a bound of zero or less.
 */
public abstract class a_2 extends c {
    @Override
    public final int a(int bound) {
        return b().nextInt(bound);
    }

    public abstract Random b();

    public final int c() {
        return b().nextInt();
    }
}
