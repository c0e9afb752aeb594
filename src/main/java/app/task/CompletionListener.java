/*
 * Single callback taking no arguments, fired once some work has completed.
 */
package app.task;

public interface CompletionListener {
	void onComplete();
}
