// Stand-in for Google DataTransport's Transformer (renamed).
package encoding;

/** Turns an event into its payload. */
public interface PayloadTransformer {
    Object apply(Object event);
}
