// Stand-in for kotlinx.coroutines' timeout block (a Runnable).
package gb;

/** A block run when a timeout expires. */
public interface b2_2 extends Runnable {
}
