// Stand-in for an RxJava-like subscription handle (Disposable).
package handle;

/** What a subscriber receives to control its subscription. */
public interface Handle {
}
