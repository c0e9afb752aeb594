package za;

import java.util.Random;

/**
 * Holds no Random itself; each call takes the one currently held by c.
 */
public final class b_2 extends a_2 {
    public final b_2$a c = new b_2$a();

    @Override
    public final Random b() {
        Object random = c.get();
        return (Random) random;
    }
}
