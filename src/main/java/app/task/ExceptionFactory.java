/*
 * Turns a Google Play services Status into an Exception for reporting failures.
 */
package app.task;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory {

	Exception getException(Status status);
}
