/*
 * Final class whose only constructor always throws, so it cannot be instantiated.
 */
package app.task;

public final class UtilHolder {

	public UtilHolder() {
		throw null;
	}
}
