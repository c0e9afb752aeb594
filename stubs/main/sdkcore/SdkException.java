// Stand-in for the Facebook core SDK's FacebookException (renamed).
package sdkcore;

/** An error of the Facebook SDK. */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
